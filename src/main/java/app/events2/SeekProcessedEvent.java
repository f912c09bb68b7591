/*
 * One object serves three callback interfaces, and the type of target depends on which one is
 * used. In a(), target is treated as a v and handed, wrapped in a DispatchAction, to the supplied
 * t5. In invoke, an i of 0 reports a processed seek to an AnalyticsListener, and any other value
 * passes target as an o000O0_2 to a static media3 helper.
 */
package app.events2;

import app.events.DispatchAction;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.ironsource.sdk.controller.v;
import com.ironsource.t5;
import com.ironsource.y2;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o000O0_2;

import java.util.Objects;

public final class SeekProcessedEvent implements com.google.android.exoplayer2.util.ListenerSet.Event, y2.d, ListenerSet.Event {
    public final int i;
    public final Object target;

    public SeekProcessedEvent(final Object listener, final int i) {
        this.i = i;
        this.target = listener;
    }

    @Override
    public final void a(t5 eventPipelineRunnable) {
        v animationController = (v) this.target;

        // A null target fails here with NullPointerException, before any wrapper is built or
        // queued.
        Objects.requireNonNull(animationController);
        eventPipelineRunnable.a(new DispatchAction(animationController));
    }

    @Override
    public final void invoke(Object listener) {
        switch (i) {
            case 0: {
                ((AnalyticsListener) listener).onSeekProcessed();
            }
            break;

            default: {
                io.bidmachine.media3.exoplayer.o00000O0_2.OooO0Oo((o000O0_2) this.target, (Player.Listener) listener);
            }
            break;
        }
    }
}
