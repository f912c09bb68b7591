/*
 * Kind-switched event that carries one object and an int. Kind 0 forwards both with the b listener
 * to a_2.OoooOO0. Any other kind ignores the captures and only calls Oooo0O0 on the
 * AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o0000O0O_2 implements p.a_2, ListenerSet.Event {
    public final int OooO0oO;
    public final Object OooO;
    public final int OooO0oo;

    /**
     * Kind is the last argument but is stored first, so swapping the two ints silently changes the
     * routing.
     */
    public o0000O0O_2(Object target, int index, int kind) {
        this.OooO0oO = kind;
        this.OooO = target;
        this.OooO0oo = index;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                a_2.OoooOO0(
                        (b.a_2) this.OooO,
                        this.OooO0oo,
                        (b) obj);
                return;
            default:
                ((AnalyticsListener) obj).Oooo0O0();
                return;
        }
    }
}
