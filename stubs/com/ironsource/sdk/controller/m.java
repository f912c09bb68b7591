/*
 * Stand-in for the IronSource SDK's internal controller type m (and its message builder b); not the
 * SDK. Only the SDK itself would hand the app one.
 */
package com.ironsource.sdk.controller;

public interface m {
    void a();

    final class b {
        private final String message;
        private final int mode;

        public b(String message, int mode) {
            this.message = message;
            this.mode = mode;
        }

        public String a() {
            return message;
        }
    }
}
