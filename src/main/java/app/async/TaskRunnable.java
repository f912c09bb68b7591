/*
 * Holds a three-argument deferred call selected by kind. Case 0 does not run the task itself. It
 * passes the task to a CategoryClickListener's executor, wrapped in a RethrowRunnable, so a
 * failure reaches the completer and is also rethrown on that executor's thread.
 */
package app.async;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

/** Runnable whose action is chosen by {@code kind}. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                    CategoryClickListener executorService = (CategoryClickListener) first;
                    Runnable runnable = (Runnable) second;
                    ResolvableScheduledFuture.Completer<?> completer = (ResolvableScheduledFuture.Completer<?>) third;
                    // Here run only submits the task and returns once execute returns.
                    executorService.executor.execute(new RethrowRunnable(runnable, completer, 0));
                    break;
            }
            default:{
                LoadOperationState.OooO0O0((LoadOperationState)this.first, (UnityAds.UnityAdsLoadError)this.second, (String)this.third);
                return;
            }
        }

    }


    /**
     * third is read by case 0, where it is the completer, and by the default branch, where it is a
     * String.
     */
    public TaskRunnable(Object second, Object third, Object fourth, int n) {
        this.kind = n;
        this.first = second;
        this.second = third;
        this.third = fourth;
    }

}
