/*
 * Maps IronSource banner callbacks onto the BannerIronSource that owns it. Clicks are reported
 * through EventReporter and the request's log callback, and they schedule an AdTaskRunner 1500 ms
 * later. A load hands bannerLayout itself to onAdLoadWithAdid, or puts it back into a container
 * that is still in a window. A load failure destroys the owner and may call the loader's logEvent.
 * The remaining callbacks only call L.log.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.banner.callback.AdTaskRunner;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class BannerIronSourceListener implements BannerListener {
    public final BannerIronSource owner;

    public BannerIronSourceListener(BannerIronSource bannerIronSource) {
        this.owner = bannerIronSource;
    }

    @Override
    public final void onBannerAdClicked() {
        L.log(LabelFormatter.decode(-38665283794521L));
        EventReporter.report(owner.activity, owner.senseName, LabelFormatter.decode(-38759773075033L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
        if (owner.request.getLogCallback() != null) {
            owner.request.getLogCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }

        // Delayed follow-up task on the main thread after the click
        try {
            (new Handler(Looper.getMainLooper())).postDelayed(new AdTaskRunner(this, 2), 1500);
        } catch (Exception e) {
            // A failed post is only printed, since the click has already been reported.
            e.printStackTrace();
        }
    }

    @Override
    public final void onBannerAdLeftApplication() {
        L.log(LabelFormatter.decode(-39154910066265L));
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
        L.log(LabelFormatter.decode(-38549319677529L) + ironSourceError.getErrorMessage());
        // The owner is torn down before the optional logEvent, so the layout and impression
        // listener are released whatever eventLogged holds.
        owner.onDestroy();
        if (!owner.eventLogged) {
            try {
                owner.loader.logEvent(owner.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBannerAdLoaded() {
        L.log(LabelFormatter.decode(-38356046149209L));
        // A load that arrives after the activity or owner is destroyed is dropped by tearing the
        // owner down and returning.
        if (owner.activity.isDestroyed() || owner.destroyed) {
            owner.onDestroy();
            L.log(LabelFormatter.decode(-38459125364313L));
            return;
        }

        ViewGroup bannerContainer = null;
        // bannerLayout is null-checked here, and any current parent gives up the layout so that it
        // can be handed on or re-added.
        if (owner.bannerLayout != null && owner.bannerLayout.getParent() != null) {
            bannerContainer = (ViewGroup) owner.bannerLayout.getParent();
            bannerContainer.removeView(owner.bannerLayout);
        }

        // With no parent, or a parent detached from its window, the layout goes to
        // onAdLoadWithAdid unwrapped and at its own size. An attached parent gets the layout back,
        // and the callback is not called.
        if (bannerContainer == null || !bannerContainer.isAttachedToWindow()) {
            if (owner.request.getLogCallback() != null) {
                owner.request.getLogCallback().onAdLoadWithAdid(owner, owner.bannerLayout, owner.adsStatus, owner.senseName, owner.adid);
            }
        } else {
            bannerContainer.addView(owner.bannerLayout);
        }
    }

    @Override
    public final void onBannerAdScreenDismissed() {
        L.log(LabelFormatter.decode(-38961636537945L));
    }

    @Override
    public final void onBannerAdScreenPresented() {
        L.log(LabelFormatter.decode(-38768363009625L));
    }

}
