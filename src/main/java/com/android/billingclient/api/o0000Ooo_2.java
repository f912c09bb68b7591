package com.android.billingclient.api;

import android.util.Log;

/**
 * A merged class of the app (placed in this package by the shrinker): the shared logger of the
 * crash-report code (OooO00o; OooO0OO = debug line, OooO = warning with its cause), and the
 * festival pages' price placeholder helper OooO0o.
 */
public final class o0000Ooo_2 {

    public static final o0000Ooo_2 OooO00o = new o0000Ooo_2("FirebaseCrashlytics");

    private final String tag;

    public o0000Ooo_2(String tag) {
        this.tag = tag;
    }

    public final void OooO0OO(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public final void OooO(String message, Throwable cause) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, cause);
        }
    }

    /**
     * The rest of the price placeholder in a festival description: the text after its first "{"
     * up to and including the next "}", or "" when the description holds no such pair.
     */
    public static String OooO0o(String text) {
        if (text == null) {
            return "";
        }
        int start = text.indexOf('{');
        int end = start < 0 ? -1 : text.indexOf('}', start);
        return end < 0 ? "" : text.substring(start + 1, end + 1);
    }
}
