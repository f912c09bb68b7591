/*
 * Handles the outcome of an AdMob interstitial load for its FullAdmob owner. On success it
 * attaches a full-screen content callback and, if the activity and owner are still alive, stores
 * the ad, notifies onAdLoadWithAdid and adds a paid-event listener. On failure it clears the ad,
 * calls owner.onDestroy and passes the request to loader.logEvent.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.dispatch.WallpaperClickHandler;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quarolor.fantasy.today.statistics.api.LogCallback;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.LabelFormatter;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {

    public final FullAdmob owner;

    public AdmobLoadCallback(FullAdmob owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);

        // The content callback is set before the liveness check, so a discarded ad still has it.
        interstitialAd.setFullScreenContentCallback(new AdmobContentCallback(this));

        // When this branch is taken the ad is never stored; FullAdmob.onDestroy also sets
        // interstitialAd to null.
        if (owner.activity.isDestroyed() || owner.destroyed) {
            owner.onDestroy();
            L.log(LabelFormatter.formatValue(-20214104290905L));
            return;
        }

        owner.interstitialAd = interstitialAd;
        L.log(LabelFormatter.formatValue(-20274233833049L));

        if (owner.request.getLogCallback() != null) {
            LogCallback callback = owner.request.getLogCallback();
            callback.onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
        }

        // Added after the load callback, so a callback that shows the ad at once runs before this
        // listener is set.
        owner.interstitialAd.setOnPaidEventListener(new WallpaperClickHandler(this));
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        L.log(LabelFormatter.formatValue(-20347248277081L) + loadAdError.getMessage());

        // Nulling it makes FullAdmob.show a no-op until a later load succeeds.
        owner.interstitialAd = null;

        owner.onDestroy();

        // Exceptions from logEvent are printed and dropped rather than thrown back into the AdMob
        // callback.
        try {
            owner.loader.logEvent(owner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
