/*
 * Holds three shared instances without per-call state, each calling one static method picked by
 * its kind, so callers can post the same object repeatedly without allocating.
 */
package app.ads.loader;

import com.inmobi.media.f5;
import com.inmobi.media.uc;
import com.vungle.ads.AnalyticsClient;

public final class CleanupRunnable implements Runnable {
    public final int taskKind;
    public static final CleanupRunnable FIRST_TASK = new CleanupRunnable(0);
    public static final CleanupRunnable SECOND_TASK = new CleanupRunnable(1);
    public static final CleanupRunnable THIRD_TASK = new CleanupRunnable(2);

    public CleanupRunnable(int taskKind) {
        this.taskKind = taskKind;
    }

    @Override
    public final void run() {
            switch (this.taskKind) {
                case 0:
                    f5.c();
                    break;
                case 1:
                    uc.g();
                    break;
                // Kind 2 and every value other than 0 and 1 land here.
                default:
                    AnalyticsClient.OooO00o();
            }
    }
}
