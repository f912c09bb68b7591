/*
 * Relays the full-screen events of an AdMob interstitial to the ad object that owns it, reached as
 * owner.owner, and to that ad's request log callback, which is optional and checked for null
 * before every report. Dismissal and a failed show both clear the stored interstitialAd and report
 * a close. A click is counted, sent to EventReporter with the activity as context, clears the
 * interstitial and reports a click. Showing only writes a log line, and an impression does nothing
 * beyond the base call.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.AdCounter;
import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

/**
 * Full-screen events of an AdMob interstitial, reaching the owning ad through the load callback's
 * owner field.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {

        /**
         * The load callback for this ad; its own owner field holds the interstitial, request,
         * status, scene name and ad id that the handlers below read and clear.
         */
        public final AdmobLoadCallback owner;

        public AdmobContentCallback(AdmobLoadCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            L.log(LabelFormatter.formatValue(-28314412611161L));
            // The interstitial is dropped before the close is reported, so the owning ad no longer
            // holds the dismissed interstitial when the log callback runs.
            owner.owner.interstitialAd = null;
            if (owner.owner.request.getLogCallback() != null) {
                owner.owner.request.getLogCallback().onAdClose(owner.owner, owner.owner.adsStatus, owner.owner.senseName, owner.owner.adid);
            }
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            L.log(LabelFormatter.formatValue(-28146908886617L));
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A failed show drops the ad too, and reports a close.
            owner.owner.interstitialAd = null;
            if (owner.owner.request.getLogCallback() != null) {
                owner.owner.request.getLogCallback().onAdClose(owner.owner, owner.owner.adsStatus, owner.owner.senseName, owner.owner.adid);
            }
        }

        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            L.log(LabelFormatter.formatValue(-28073894442585L));
            // The click is counted globally before the per-ad event is sent.
            AdCounter.onClick();
            EventReporter.report(owner.owner.activity,
                    owner.owner.senseName,
                    LabelFormatter.formatValue(-28138318952025L),
                    PlatformName.getName(owner.owner.adsStatus.name),
                    PlatformType.getName(owner.owner.adsStatus.type),
                    owner.owner.adid);
            // A click drops the interstitial just as dismissal does, but it reports onAdClicked
            // instead of onAdClose.
            owner.owner.interstitialAd = null;
            if (owner.owner.request.getLogCallback() != null) {
                owner.owner.request.getLogCallback().onAdClicked(owner.owner.adsStatus, owner.owner.senseName, owner.owner.adid);
            }
        }
    }
