/*
 * Wraps one of four deferred calls in a Runnable, picked by kind. Case 0 runs a task for a
 * ResolvableScheduledFuture and passes only a thrown Exception to the completer. On a normal
 * return the completer is left untouched.
 */
package app.async;

import android.widget.RelativeLayout;

import com.inmobi.ads.controllers.b;

import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.PlayerMessage;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

/** Runnable whose action is chosen by {@code kind}; case 0 runs a task and reports only its failure. */
public final class EventRunnable implements Runnable {
    /**
     * Any kind other than 0, 1 or 2 runs the default EventDispatcher call with a String.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                    Runnable runnable = (Runnable) first;
                    ResolvableScheduledFuture.Completer<Object> completer = (ResolvableScheduledFuture.Completer<Object>) second;
                    try {
                        // A thrown Exception is handed to fail and then swallowed, so the executor
                        // running this Runnable does not see it.
                        runnable.run();
                    } catch (Exception e) {
                        ((ResolvableScheduledFuture.CompleterImpl)completer).fail(e);
                    }
                    break;
            }
            case 1:{
                b.a((b)this.first, (RelativeLayout)this.second);
                return;
            }
            case 2:{
                ExoPlayerImplInternal.OooO00o((ExoPlayerImplInternal)this.first, (PlayerMessage)this.second);
                return;
            }
            default:{
                VideoRendererEventListener.EventDispatcher.OooO0Oo((VideoRendererEventListener.EventDispatcher)this.first, (String)this.second);
                return;
            }
        }

    }


    /**
     * The two objects come first and kind last.
     */
    public EventRunnable(Object second, Object third, int n) {
        this.kind = n;
        this.first = second;
        this.second = third;
    }

}
