/*
 * Stand-in for the AdColony SDK's AdColony entry; not the SDK. configure succeeds;
 * requestInterstitial reports the request filled, posted to the main looper.
 */
package com.adcolony.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class AdColony {
    private static AdColonyAppOptions appOptions;

    private AdColony() {
    }

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return true;
    }

    public static boolean configure(Application application, String appId) {
        return true;
    }

    public static boolean requestInterstitial(String zoneId,
            AdColonyInterstitialListener listener) {
        if (listener == null) {
            return false;
        }
        AdColonyInterstitial interstitial = new AdColonyInterstitial(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFilled(interstitial));
        return true;
    }
}
