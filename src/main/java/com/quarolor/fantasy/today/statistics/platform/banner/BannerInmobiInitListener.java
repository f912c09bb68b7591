/*
 * Receives the result of InMobi SDK initialization for one BannerInmobi. On success it starts the
 * banner load through owner.load(). On error it passes the message to L.log and calls the loader's
 * logEvent with the owner's request instead of loading.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import androidx.annotation.Nullable;

import com.inmobi.sdk.SdkInitializationListener;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.LabelFormatter;

public final class BannerInmobiInitListener implements SdkInitializationListener {
    public final BannerInmobi owner;

    public BannerInmobiInitListener(BannerInmobi bannerInmobi) {
        this.owner = bannerInmobi;
    }

    @Override
    public final void onInitializationComplete(@Nullable Error error) {
        if (error != null) {
            L.log(LabelFormatter.decode(-42955956123225L) + error.getMessage());
            // Exceptions from logEvent are printed and swallowed; either way no load is attempted
            // on this path.
            try {
                owner.loader.logEvent(owner.request);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        L.log(LabelFormatter.decode(-43046150436441L));
        owner.load();
    }
}
