/*
 * Event adapter that carries two captured objects whose types depend on kind. Kind 0 passes them
 * as b.a_2 and e to a_2.OooOOO for a b listener. Any other kind passes them as an EventTime and a
 * PlaybackException to DefaultAnalyticsCollector.Oooo00O.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class o00000O_2 implements p.a_2, ListenerSet.Event {

    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public o00000O_2(Object target, Object extra, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = target;
        this.OooO = extra;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 is special, so kinds 1, 2 or negative all take the analytics branch. A mismatch
        // between kind and captured types throws ClassCastException at invoke time.
        switch (this.OooO0oO) {
            case 0:
                a_2.OooOOO(
                        (b.a_2)
                                this.OooO0oo,
                        (e)
                                this.OooO,
                        (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.Oooo00O(
                        (AnalyticsListener.EventTime) this.OooO0oo, (PlaybackException) this.OooO,
                        (AnalyticsListener) obj);
                return;
        }
    }
}
