/*
 * Pairs two objects for two callbacks: invoke() passes them with a listener to a_2.OooOoo0, and
 * onActivityCreated() passes them with the created activity to d.OooO00o.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.l.p;
import com.applovin.impl.mediation.debugger.ui.a.d;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class o00Oo0_2 implements p.a_2, com.applovin.impl.sdk.utils.b.a_2 {
    public final Object first;
    public final Object second;

    public o00Oo0_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object listener) {
        a_2.OooOoo0((b.a_2) this.first, (e) this.second, (b) listener);
    }

    @Override // com.applovin.impl.sdk.utils.b.a_2
    public final void onActivityCreated(Activity activity) {
        // The activity is cast to MaxDebuggerAdUnitDetailActivity, so delivering any other
        // activity type throws ClassCastException.
        d.OooO00o((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (o) this.second,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
