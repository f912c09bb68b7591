/* Stand-in for the BidMachine SDK's UiUtils; not the SDK. */
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class UiUtils {
    public static void OooO00o(View arg0) { }

    public static void OooO0O0(View arg0) { }

    /** Runs at once on the main thread, otherwise posts to it. */
    public static void onUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
