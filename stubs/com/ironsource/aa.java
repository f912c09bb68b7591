/*
 * Stand-in for the IronSource SDK's internal type aa (its text hash); not the SDK. The SDK's hash
 * is not here, so a(...) fails and callers take their own fallback.
 */
package com.ironsource;

public final class aa {
    private aa() {
    }

    public static String a(String text) {
        throw new UnsupportedOperationException("IronSource hash is not available");
    }
}
