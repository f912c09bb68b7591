/*
 * Handles Vungle interstitial events for one FullVungle, keeping its load state and the shared
 * static loadedAds map in step and forwarding events to the request's optional log callback. A
 * successful load stamps loadTime, registers the ad under its id and marks it loaded, but if the
 * activity or the ad was destroyed in the meantime the ad is torn down instead of reported.
 * Impressions and ad end remove the id from loadedAds. A failed load or play destroys the ad and
 * hands the request back to the loader's logEvent. Impressions and clicks also go to EventReporter
 * using the loader's context.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import androidx.annotation.NonNull;

import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;

import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

public final class FullVungle$VungleAdListener implements InterstitialAdListener {

        public final FullVungle vungle;

        public FullVungle$VungleAdListener(FullVungle vungle) {
            this.vungle = vungle;
        }

        @Override
        public final void onAdLoaded(@NonNull BaseAd baseAd) {
            L.log(LabelFormatter.formatValue(-27154771441241L) + baseAd.getPlacementId());
            {
                // The map entry is written before the destroyed check, so onDestroy at the next
                // step sees the entry and leaves adLoaded true.
                vungle.loadTime = System.currentTimeMillis();
                FullVungle.loadedAds.put(vungle.adid, vungle);
                vungle.adLoaded = true;
            }
            // A load that completes after the hosting activity or this ad was destroyed is cleaned
            // up and not reported as loaded.
            if (vungle.activity.isDestroyed() || vungle.destroyed) {
                vungle.onDestroy();
                L.log(LabelFormatter.formatValue(-27232080852569L));
            } else if (vungle.request.getLogCallback() != null) {
                vungle.request.getLogCallback().onAdLoadWithAdid(vungle, null, vungle.adsStatus, vungle.senseName, vungle.adid);
            }
        }

        @Override
        public final void onAdStart(@NonNull BaseAd baseAd) {
            L.log(LabelFormatter.formatValue(-27296505362009L) + baseAd.getPlacementId());
        }

        @Override
        public final void onAdImpression(@NonNull BaseAd baseAd) {
            L.log(LabelFormatter.formatValue(-27395289609817L) + baseAd.getPlacementId());
            {
                EventReporter.report(vungle.loader.getContext(),
                        vungle.senseName,
                        LabelFormatter.formatValue(-27498368824921L),
                        PlatformName.getName(vungle.adsStatus.name),
                        PlatformType.getName(vungle.adsStatus.type),
                        vungle.adid);
                if (vungle.request.getLogCallback() != null) {
                    vungle.request.getLogCallback().onAdShow(vungle.adsStatus, vungle.senseName, vungle.adid);
                }
            }
            // Once shown, the id leaves loadedAds, so a later onDestroy will reset adLoaded to
            // false.
            FullVungle.loadedAds.remove(vungle.adid);
        }

        @Override
        public final void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError error) {
            L.log(LabelFormatter.formatValue(-27970815227481L) + baseAd.getPlacementId()
                    + LabelFormatter.formatValue(-28061009540697L) + error.getLocalizedMessage());
            error.printStackTrace();
            vungle.onDestroy();
            // Passing the failed request to the loader is best effort: any exception is printed
            // and the callback still returns normally.
            try {
                vungle.loader.logEvent(vungle.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError error) {
            L.log(LabelFormatter.formatValue(-27867736012377L) + baseAd.getPlacementId()
                    + LabelFormatter.formatValue(-27957930325593L) + error.getLocalizedMessage());
            error.printStackTrace();
            // Same handling as a play failure: destroy the ad, then report the request to the
            // loader, swallowing any exception.
            vungle.onDestroy();
            try {
                vungle.loader.logEvent(vungle.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onAdEnd(@NonNull BaseAd baseAd) {
            L.log(LabelFormatter.formatValue(-27506958759513L) + baseAd.getPlacementId());
            if (vungle.request.getLogCallback() != null) {
                vungle.request.getLogCallback().onAdClose(vungle, vungle.adsStatus, vungle.senseName, vungle.adid);
            }
            // Ending also removes the id; removing an id already taken out at impression leaves
            // the HashMap unchanged.
            FullVungle.loadedAds.remove(vungle.adid);
        }

        @Override
        public final void onAdLeftApplication(@NonNull BaseAd baseAd) {
            L.log(LabelFormatter.formatValue(-27726002091609L) + baseAd.getPlacementId());
        }

        @Override
        public final void onAdClicked(@NonNull BaseAd baseAd) {
            L.log(LabelFormatter.formatValue(-27648692680281L) + baseAd.getPlacementId());
            {
                // Unlike the AdMob click handler, a click here leaves the ad and its loadedAds
                // entry in place.
                EventReporter.report(vungle.loader.getContext(),
                        vungle.senseName,
                        LabelFormatter.formatValue(-27717412157017L),
                        PlatformName.getName(vungle.adsStatus.name),
                        PlatformType.getName(vungle.adsStatus.type),
                        vungle.adid);
                if (vungle.request.getLogCallback() != null) {
                    vungle.request.getLogCallback().onAdClicked(vungle.adsStatus, vungle.senseName, vungle.adid);
                }
            }
        }
    }
