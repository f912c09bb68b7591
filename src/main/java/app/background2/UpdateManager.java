/*
 * Queues a runnable on the main looper to run on the main thread.
 */
package app.background2;

import android.os.Handler;
import android.os.Looper;

public final class UpdateManager {
    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
    }
}
