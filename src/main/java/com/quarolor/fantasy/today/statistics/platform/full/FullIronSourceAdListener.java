/*
 * Forwards IronSource interstitial callbacks for one FullIronSource into the request's log
 * callback and event reporting. Every callback first passes a label to L.log, and the ready,
 * load-failed, closed and clicked callbacks then return early once the wrapper's destroyed flag is
 * set. A ready ad is reported through onAdLoadWithAdid unless the activity is gone. A failed load
 * tears the wrapper down and hands the request to the loader's logEvent. Close goes to onAdClose,
 * a click goes to EventReporter and onAdClicked, and opened, show-succeeded and show-failed only
 * log.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class FullIronSourceAdListener implements InterstitialListener {
    public final FullIronSource fullIronSource;

    public FullIronSourceAdListener(FullIronSource fullIronSource) {
        this.fullIronSource = fullIronSource;
    }

    @Override
    public final void onInterstitialAdReady() {
        L.log(LabelFormatter.formatValue(-22524796696153L));
        if (fullIronSource.destroyed) {
            return;
        }
        L.log(LabelFormatter.formatValue(-22692300420697L));
        // If the activity was destroyed while the ad loaded, the wrapper is torn down and the load
        // is not reported, so no ad is offered for a screen that no longer exists.
        if (fullIronSource.activity.isDestroyed() || fullIronSource.destroyed) {
            fullIronSource.onDestroy();
            L.log(LabelFormatter.formatValue(-22786789701209L));
            return;
        }
        if (fullIronSource.request.getLogCallback() != null) {
            fullIronSource.request.getLogCallback().onAdLoadWithAdid(fullIronSource, null, fullIronSource.adsStatus, fullIronSource.senseName, fullIronSource.adid);
        }
    }

    @Override
    public final void onInterstitialAdLoadFailed(final IronSourceError ironSourceError) {
        L.log(LabelFormatter.formatValue(-22868394079833L) + ironSourceError.getErrorMessage());
        if (fullIronSource.destroyed) {
            return;
        }
        // Teardown comes before logEvent, and any exception logEvent throws is printed and dropped
        // so the callback still returns normally.
        fullIronSource.onDestroy();
        try {
            fullIronSource.loader.logEvent(fullIronSource.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onInterstitialAdOpened() {
        L.log(LabelFormatter.formatValue(-22967178327641L));
    }

    @Override
    public final void onInterstitialAdClosed() {
        L.log(LabelFormatter.formatValue(-23138977019481L));
        if (fullIronSource.destroyed) {
            return;
        }
        if (fullIronSource.request.getLogCallback() != null) {
            fullIronSource.request.getLogCallback().onAdClose(fullIronSource, fullIronSource.adsStatus, fullIronSource.senseName, fullIronSource.adid);
        }
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
        L.log(LabelFormatter.formatValue(-23310775711321L));
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        L.log(LabelFormatter.formatValue(-23512639174233L));
    }

    @Override
    public final void onInterstitialAdClicked() {
        L.log(LabelFormatter.formatValue(-23701617735257L));
        if (fullIronSource.destroyed) {
            return;
        }
        // The click is reported with the activity as context, and with the platform name and type
        // resolved from adsStatus.
        EventReporter.report(fullIronSource.activity, fullIronSource.senseName, LabelFormatter.formatValue(-23787517081177L), PlatformName.getName(fullIronSource.adsStatus.name), PlatformType.getName(fullIronSource.adsStatus.type), fullIronSource.adid);
        if (fullIronSource.request.getLogCallback() != null) {
            fullIronSource.request.getLogCallback().onAdClicked(fullIronSource.adsStatus, fullIronSource.senseName, fullIronSource.adid);
        }
    }
}
