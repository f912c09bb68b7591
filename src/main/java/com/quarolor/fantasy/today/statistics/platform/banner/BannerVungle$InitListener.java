/*
 * Continues a BannerVungle load once SDK initialization reports back: success calls the banner's
 * load, and any error, null included, hands the request back to the banner's loader.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

import app.strings.LabelFormatter;

public final class BannerVungle$InitListener implements InitializationListener {

    public final BannerVungle banner;

    public BannerVungle$InitListener(BannerVungle banner) {
        this.banner = banner;
    }

    @Override public final void onError(VungleError adError) {
        if (adError != null) {
            adError.printStackTrace();
            L.log(LabelFormatter.decode(-37604426872409L) + adError.getLocalizedMessage());
        }
        // The fallback runs even when adError is null, since only the logging is guarded.
        try {
            banner.loader.logEvent(banner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void onSuccess() {
        L.log(LabelFormatter.decode(-37514232559193L));
        banner.load();
    }
}
