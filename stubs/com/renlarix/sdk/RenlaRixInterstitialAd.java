/* Stand-in for the RenlaRix ad SDK's RenlaRixInterstitialAd; not the SDK. */
package com.renlarix.sdk;

import android.content.Context;

public class RenlaRixInterstitialAd {
    private Listener listener;
    private boolean loaded;

    public RenlaRixInterstitialAd(Context context, String adUnitId) {
    }

    public static void OooO0Oo(RenlaRixInterstitialAd arg0) { }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads: reports loaded on the main thread. */
    public void loadAd() {
        RenlaRix.MAIN.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows: reports rendered, then closed. */
    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        RenlaRix.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdRendered();
                    listener.onAdClosed();
                }
            }
        });
    }

    public interface Listener {
        void onAdLoaded();

        void onAdNotFilled();

        void onAdRendered();

        void onAdClicked();

        void onAdClosed();

        void onAdExpired();

        void onAdError(AdError error);
    }
}
