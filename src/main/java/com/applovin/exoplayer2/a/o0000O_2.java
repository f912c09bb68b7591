/*
 * Carries one object and a boolean. Kind 0 passes them to a_2.OoooO with the b listener. Any other
 * kind calls only OooOo0 on the AnalyticsListener and does not use the captures.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o0000O_2 implements p.a_2, ListenerSet.Event {
    public final int OooO0oO;
    public final Object OooO;
    public final boolean OooO0oo;

    public o0000O_2(Object target, boolean flag, int kind) {
        this.OooO0oO = kind;
        this.OooO = target;
        this.OooO0oo = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.OooO0oO) {
            case 0:
                // The first capture must be a b.a_2 here, or the cast throws when the event fires.
                a_2.OoooO((b.a_2) this.OooO, this.OooO0oo, (b) obj);
                return;
            default:
                ((AnalyticsListener) obj).OooOo0();
                return;
        }
    }
}
