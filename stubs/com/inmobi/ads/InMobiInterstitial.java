/* Stand-in for the InMobi SDK's InMobiInterstitial; not the SDK. */
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;

public class InMobiInterstitial {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** Loads: reports fetched, then loaded, on the main thread. */
    public void load() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                AdMetaInfo info = new AdMetaInfo();
                listener.onAdFetchSuccessful(InMobiInterstitial.this, info);
                listener.onAdFetchSuccessful((Object) InMobiInterstitial.this, info);
                listener.onAdLoadSucceeded(InMobiInterstitial.this, info);
                listener.onAdLoadSucceeded((Object) InMobiInterstitial.this, info);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows: reports displayed and the impression, the reward (the same placement type serves
     * rewarded ads; interstitial listeners leave it unhandled), then dismissed.
     */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                AdMetaInfo info = new AdMetaInfo();
                listener.onAdWillDisplay(InMobiInterstitial.this);
                listener.onAdDisplayed(InMobiInterstitial.this, info);
                listener.onAdImpression(InMobiInterstitial.this);
                listener.onAdImpression((Object) InMobiInterstitial.this);
                listener.onRewardsUnlocked(InMobiInterstitial.this, new HashMap<Object, Object>());
                listener.onAdDismissed(InMobiInterstitial.this);
            }
        });
    }
}
