/*
 * Captures one object and a boolean and replays them to a listener chosen by kind. Kind 0 routes
 * them to a_2.Oooo0O0 with a b target. Any other kind passes them to
 * DefaultAnalyticsCollector.Oooo with an EventTime and an AnalyticsListener. The captured object's
 * real type must therefore match the kind.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class o00000OO_2 implements p.a_2, ListenerSet.Event {
    public final int OooO0oO;
    public final Object OooO;
    public final boolean OooO0oo;

    /**
     * Argument order is (target, flag, kind), unlike the field order, so callers must pass kind
     * last.
     */
    public o00000OO_2(Object target, boolean flag, int kind) {
        this.OooO0oO = kind;
        this.OooO = target;
        this.OooO0oo = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                a_2.Oooo0O0(
                        (b.a_2)
                                this.OooO, this.OooO0oo, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.Oooo(
                        (AnalyticsListener.EventTime)
                                this.OooO,
                        this.OooO0oo,
                        (AnalyticsListener) obj);
                return;
        }
    }
}
