/* Stand-in for the Flurry SDK's Logger; not the SDK. */
package com.flurry.sdk;

import android.util.Log;

public class Logger {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logWithException(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, tag, message + '\n' + Log.getStackTraceString(throwable));
    }
}
