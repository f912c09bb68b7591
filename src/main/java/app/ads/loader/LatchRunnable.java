/*
 * Defers one two-argument action picked by kind. Kind 1 runs a wrapped task and then a SdkInitTask
 * built with the same CountDownLatch, so that task's work on the latch happens only after the
 * wrapped task returns. The other kinds forward the target and the extra argument to library
 * helpers.
 */
package app.ads.loader;

import com.inmobi.media.ib;
import com.inmobi.media.kb;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.VungleError;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
public final class LatchRunnable implements Runnable {
    public final int taskKind;
    public final Object target;
    public final Object extra;

    public LatchRunnable(Object target, Object arg, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.extra = arg;
    }

    public final void run() {
        switch (this.taskKind) {
            case 0:
                ib.a((ib) this.target, (kb) this.extra);
                return;
            case 1:
                Runnable runnable = (Runnable) this.target;
                CountDownLatch latch = (CountDownLatch) this.extra;
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                // Both null checks run before the task. An exception thrown by runnable.run()
                // skips the SdkInitTask, so the latch step is never reached.
                Intrinsics.checkNotNullParameter(runnable, "$it");
                Intrinsics.checkNotNullParameter(latch, "$latch");
                runnable.run();
                SdkInitTask sdkInitTask = new SdkInitTask(latch, 2);
                sdkInitTask.run();
                return;
            default:
                BaseFullscreenAd$play$2.OooO0o((BaseFullscreenAd) this.target, (VungleError) this.extra);
        }
    }
}
