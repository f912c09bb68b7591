package com.renlarix.sdk;

import android.util.Log;

/**
 * Logs exceptions the SDK code catches and turns into results, under the caller's tag.
 */
public final class StabilityHelper {

    private StabilityHelper() {
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
