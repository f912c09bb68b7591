package com.android.billingclient.api;

import android.util.Log;

/**
 * The app's debug trace of the festival and middleware decisions (an app class that the shrinker
 * placed in this package): each call writes one reason line to the debug log.
 */
public final class o00000O_2 {

    private static final String TAG = "Middleware";

    private o00000O_2() {
    }

    public static void OooO00o(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
