/* Stand-in for the RenlaRix ad SDK's RenlaRixRewardedAd; not the SDK. */
package com.renlarix.sdk;

import android.content.Context;

public class RenlaRixRewardedAd {
    private Listener listener;
    private boolean loaded;

    public RenlaRixRewardedAd(Context context, String adUnitId) {
    }

    public static void OooO00o(RenlaRixRewardedAd arg0) { }

    public static void OooO0OO(RenlaRixRewardedAd arg0) { }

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

    /** Shows: reports rendered, the reward, then closed. */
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
                    listener.onUserEarnedReward();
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

        void onUserEarnedReward();

        void onAdClosed();

        void onAdExpired();

        void onAdError(AdError error);
    }
}
