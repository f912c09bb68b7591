/*
 * Holds three objects for one forwarded call. invoke(Object) casts them to b.a_2, j and m and
 * hands them, with the event cast to b, to a_2.OooOOO0.
 */
package com.applovin.exoplayer2.dispatch;

import androidx.core.graphics.drawable.OooO00o_2;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

public final class DeferredCallAction implements p.a_2, Action0 {
    public final Object adapter;
    public final Object currentTime;
    public final Object delayMillis;

    /**
     * The second argument is stored in delayMillis and the third in currentTime. invoke passes
     * them on in that order, as the j and m arguments.
     */
    public DeferredCallAction(Object obj, Object obj2, Object obj3) {
        this.adapter = obj;
        this.delayMillis = obj2;
        this.currentTime = obj3;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.OooOOO0((b.a_2) this.adapter, (j) this.delayMillis, (m) this.currentTime, (b) obj);
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        OooO00o_2.OooO00o(this.adapter);
        throw null;
    }
}
