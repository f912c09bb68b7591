/*
 * Three captured objects plus a kind decide how a listener is notified. Kind 0 casts them to
 * b.a_2, v and h and hands them to a_2.OooOoOO. Other kinds drop the captures and make three
 * calls, in a fixed order, on the AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o0000O0_2 implements p.a_2, ListenerSet.Event {
    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;
    public final Object OooOO0;

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                a_2.OooOoOO(
                        (b.a_2)
                                this.OooO0oo,
                        (v)
                                this.OooO,
                        (h)
                                this.OooOO0,
                        (b) obj);
                return;
            default:
                // The three listener calls always run in this order on the same listener, with no
                // captured data passed.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.OooO0oo();
                analyticsListener.OooOooO();
                analyticsListener.OooOo0O();
                return;
        }
    }

    /**
     * Kind comes last in the argument list, after the three captures in field order.
     */
    public o0000O0_2(Object target, Object second, Object third, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = target;
        this.OooO = second;
        this.OooOO0 = third;
    }
}
