/*
 * Stand-in for the Google Mobile Ads SDK's AdError; not the SDK. The stand-in's loads and shows do
 * not fail, so it makes none.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
