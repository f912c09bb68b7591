/*
 * Carries an object, an int and two longs into a listener-set event: case 0 forwards all four with
 * the listener to a_2.OooOoO0, and any other case ignores the stored values and calls Oooo0oO on
 * the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class o000OO_2 implements p.a_2, ListenerSet.Event {
    public final int caseId;
    public final Object creator;
    /**
     * Passed unchanged to a_2.OooOoO0 together with both longs; the default case never reads these
     * three fields.
     */
    public final int intValue;
    public final long firstValue;
    public final long secondValue;

    public o000OO_2(Object creator, int intValue, long firstValue, long secondValue, int caseId) {
        this.caseId = caseId;
        this.creator = creator;
        this.intValue = intValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                a_2.OooOoO0((b.a_2) this.creator, this.intValue, this.firstValue, this.secondValue, (b) obj);
                return;
            default:
                ((AnalyticsListener) obj).Oooo0oO();
                return;
        }
    }
}
