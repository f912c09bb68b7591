/*
 * Stand-in for the AdColony SDK's AdColonyInterstitial (a filled full-screen ad); not the SDK. show
 * reports opened, then closed, posted to the main looper. It does not expire.
 */
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {
    private AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean show() {
        if (shown || listener == null) {
            return false;
        }
        shown = true;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) {
                listener.onOpened(this);
            }
        });
        main.post(() -> {
            if (listener != null) {
                listener.onClosed(this);
            }
        });
        return true;
    }

    public boolean destroy() {
        listener = null;
        return true;
    }
}
