/*
 * Holds one of four deferred calls selected by kind. Case 0 runs a task for a
 * ResolvableScheduledFuture. If the task throws, the exception is first passed to the completer
 * and then rethrown, so both the future and the running thread see the failure.
 */
package app.async;

import android.app.Application;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

import java.lang.ref.WeakReference;

import net.pubnative.lite.sdk.viewability.ViewabilityManager;

/** Runnable whose action is chosen by {@code kind}; case 0 reports a task's failure and rethrows it. */
public final class RethrowRunnable implements Runnable {
    /**
     * Any kind other than 0, 1 or 2 runs the default ViewabilityManager call with an Application.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Runnable runnable = (Runnable) first;
                ResolvableScheduledFuture.Completer<Object> completer = (ResolvableScheduledFuture.Completer<Object>) second;
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((ResolvableScheduledFuture.CompleterImpl) completer).fail(e);
                    // Because fail runs first, the future already holds the exception when the
                    // thread sees it. Java permits this rethrow without a throws clause, since
                    // only unchecked exceptions can come out of run.
                    throw e;
                }
                break;
            }
            case 1:{
                a_2$k.b((a_2)this.first, (WeakReference)this.second);
                return;
            }
            case 2:{
                DownloadHelper.OooO0OO((DownloadHelper)this.first, (DownloadHelper.Callback)this.second);

                return;
            }
            default:{
                ViewabilityManager.OooO00o((ViewabilityManager)this.first, (Application)this.second);
                return;
            }
        }

    }

    public RethrowRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
