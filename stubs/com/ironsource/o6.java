/*
 * Stand-in for the IronSource SDK's internal type o6 (runs work on the main thread); not the SDK.
 * Only the SDK itself would hand the app one, so its members do nothing beyond what their types
 * need.
 */
package com.ironsource;

import android.os.Handler;
import android.os.Looper;

public final class o6 {
    public static final o6 a = new o6();

    private o6() {
    }

    public void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
