/*
 * Relays AdMob AdListener events for one BannerAdmob to logging, the event reporter and the
 * request's optional log callback. Clicks and closes are ignored once the hosting activity is
 * destroyed. A load reattaches banner.adView to its parent if that parent is still attached,
 * otherwise it hands the view to the callback. A failed load destroys the banner and, unless
 * impressionLogged is set, gives the request back to the loader through logEvent.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.AdCounter;
import ads.stats.report.EventReporter;

import app.strings.Clocks;

public final class BannerAdmobListener extends AdListener {
    public final BannerAdmob banner;

    public BannerAdmobListener(BannerAdmob banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();

        L.log(Clocks.formatValue(-47628880541273L));
        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + Clocks.formatValue(-47701894985305L));
            return;
        }
        // The click counter is bumped only for clicks on a live activity, and before the report
        // and the callback run.
        AdCounter.onClick();
        EventReporter.report(banner.activity, banner.senseName, Clocks.formatValue(-47731959756377L), PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid);
        if (banner.request.getLogCallback() != null) {
            banner.request.getLogCallback().onAdClicked(banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        L.log(Clocks.formatValue(-47491441587801L));

        if (banner.activity.isDestroyed()) {
            L.log(banner.activity.getClass().getName() + Clocks.formatValue(-47598815770201L));
            return;
        }
        if (banner.request.getLogCallback() != null) {
            banner.request.getLogCallback().onAdClose(banner, banner.adsStatus, banner.senseName, banner.adid);
        }
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        L.log(Clocks.formatValue(-47152139171417L) + error.getMessage());
        // Destroying first releases the AdView and clears banner.adView before the request is
        // handed back to the loader.
        banner.onDestroy();
        if (!banner.impressionLogged) {
            try {
                banner.loader.logEvent(banner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        L.log(Clocks.formatValue(-47238038517337L));

        ViewGroup parent = null;
        // A load after the activity or banner was torn down only runs onDestroy, which also
        // destroys the AdView, so the view is never attached.
        if (banner.activity.isDestroyed() || banner.destroyed) {
            banner.onDestroy();
            L.log(Clocks.formatValue(-47319642895961L));
            return;
        }
        if (banner.adView != null && banner.adView.getParent() != null) {
            parent = (ViewGroup) banner.adView.getParent();
            parent.removeView(banner.adView);
        }
        // Re-attach to a parent still on screen, otherwise hand the view to the callback.
        final ViewGroup finalParent = parent;
        if (finalParent != null && finalParent.isAttachedToWindow()) {
            finalParent.addView(banner.adView);
        } else {
            if (banner.request.getLogCallback() != null) {
                // If adView is null at this point, the parent is null too and the callback
                // receives null as the view.
                banner.request.getLogCallback().onAdLoadWithAdid(banner, banner.adView, banner.adsStatus, banner.senseName, banner.adid);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        // Opening is only logged; it reaches no reporter and no callback.
        L.log(Clocks.formatValue(-47388362372697L));
    }
}
