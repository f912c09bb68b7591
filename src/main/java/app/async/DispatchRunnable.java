/*
 * Packs one of five deferred calls into a Runnable, chosen by kind and given the two stored
 * objects. Case 0 links a Callable to a ResolvableScheduledFuture. The callable's return value
 * goes to set, and an Exception goes to fail, so the future is settled either way.
 */
package app.async;

import androidx.core.util.Consumer;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.platform.AndroidPlatform;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

/** Runnable whose action is chosen by {@code kind}; case 0 completes a future with a callable's result. */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 1 to 3 pick their own case. Any value outside 0 to 3 falls to the default
     * FullScreenAd call.
     */
    public final int kind;
    /**
     * first and second are cast per case, so they must match the types kind implies or run throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                    Callable<?> callable = (Callable<?>) first;
                    ResolvableScheduledFuture.Completer<Object> completer = (ResolvableScheduledFuture.Completer<Object>) second;
                    try {
                        // Exceptions from call are caught and routed to fail, so they do not
                        // escape run. Errors are not caught and still propagate.
                        Object o = callable.call();
                        ((ResolvableScheduledFuture.CompleterImpl) completer).set(o);
                    } catch (Exception e) {
                        ((ResolvableScheduledFuture.CompleterImpl) completer).fail(e);
                    }
                    break;
            }
            case 1:{
                a_2$k.a((a_2)this.first, (WeakReference)this.second);
                return;
            }
            case 2:{
                ShowOperationState.OooO0O0((ShowOperationState)this.first, (String)this.second);
                return;
            }
            case 3:{
                AndroidPlatform.OooO00o((AndroidPlatform)this.first, (Consumer)this.second);
                return;
            }
            default:{
                FullScreenAd.OooO0Oo((FullScreenAd)this.first, (io.bidmachine.rendering.model.Error)this.second);
                return;
            }
        }

    }


    /**
     * The two objects come first and kind last, as in new DispatchRunnable(callable, completer,
     * 0).
     */
    public DispatchRunnable(Object second, Object third, int n) {
        this.kind = n;
        this.first = second;
        this.second = third;
    }

}
