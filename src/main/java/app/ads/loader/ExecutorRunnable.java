/*
 * Two shared instances without per-call state, each calling one static method chosen by its kind;
 * any kind other than 0 runs the Vungle executor call.
 */
package app.ads.loader;

import com.inmobi.media.n3;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class ExecutorRunnable implements Runnable {
    public final int taskKind;
    public static final ExecutorRunnable FIRST_TASK = new ExecutorRunnable(0);
    public static final ExecutorRunnable SECOND_TASK = new ExecutorRunnable(1);

    public ExecutorRunnable(int taskKind) {
        this.taskKind = taskKind;
    }

    @Override
    public final void run() {
            switch (this.taskKind) {
                case 0:
                    n3.E();
                    break;
                default:
                    VungleThreadPoolExecutor.OooO0O0();
            }
    }
}
