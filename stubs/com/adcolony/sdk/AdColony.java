/*
 * Stand-in for the AdColony SDK's AdColony entry; not the SDK. configure succeeds;
 * requestInterstitial reports the request filled, posted to the main looper; requestAdView reports
 * it filled with a blank view once configured (not filled before).
 */
package com.adcolony.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class AdColony {
    private static AdColonyAppOptions appOptions;
    private static Application application;

    private AdColony() {
    }

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return true;
    }

    public static boolean configure(Application application, String appId) {
        AdColony.application = application;
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener,
            AdColonyAdSize size) {
        if (listener == null) {
            return false;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (application == null) {
            main.post(() -> listener.onRequestNotFilled(new AdColonyZone()));
            return false;
        }
        main.post(() -> listener.onRequestFilled(new AdColonyAdView(application, listener)));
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
