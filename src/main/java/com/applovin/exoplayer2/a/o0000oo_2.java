/*
 * Kind-switched event with two captures. Kind 0 hands them as b.a_2 and e with the b listener to
 * a_2.Oooo0o. Any other kind ignores them and calls only OoooooO on the AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o0000oo_2 implements p.a_2, ListenerSet.Event {
    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    /**
     * Kind is the third argument. Only 0 selects the capture-using branch.
     */
    public o0000oo_2(Object target, Object extra, int kind) {
        this.OooO0oO = kind;
        this.OooO0oo = target;
        this.OooO = extra;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                a_2.Oooo0o(
                        (b.a_2)
                                this.OooO0oo,
                        (e)
                                this.OooO,
                        (b) obj);
                return;
            default:
                ((AnalyticsListener) obj).OoooooO();
                return;
        }
    }
}
