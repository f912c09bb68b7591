package com.quarolor.fantasy.today.statistics.utils;

import android.util.Log;

/**
 * Debug log of the statistics and ad layers: one line per call under one tag.
 */
public final class L {
    public static final String TAG = "Statistics";

    private L() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
