/*
 * Kind-switched event with two captures. Kind 0 hands them as b.a_2 and an.a_2 to a_2.OooOOOo with
 * the b listener. Other kinds treat them as an EventTime and an Exception and call
 * DefaultAnalyticsCollector.OoooO00 with the AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class o00000_2 implements p.a_2, ListenerSet.Event {

    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public o00000_2(Object target, Object extra, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = target;
        this.OooO = extra;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                a_2.OooOOOo(
                        (b.a_2)
                                this.OooO0oo,
                        (an.a_2)
                                this.OooO,
                        (b) obj);
                return;
            default:
                // The second capture must be an Exception and the first an EventTime. Otherwise
                // the cast fails when the event fires.
                DefaultAnalyticsCollector.OoooO00(
                        (AnalyticsListener.EventTime) this.OooO0oo, (Exception) this.OooO,
                        (AnalyticsListener) obj);
                return;
        }
    }
}
