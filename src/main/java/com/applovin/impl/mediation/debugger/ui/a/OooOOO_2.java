/*
 * Keeps two untyped values for two callbacks, and each callback casts them to its own types.
 * onActivityCreated passes them, with the activity, to a static method of d. invoke, used as a
 * ListenerSet event, passes them as an event time and an exception, together with each listener it
 * is given, to a static DefaultAnalyticsCollector method.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class OooOOO_2 implements com.applovin.impl.sdk.utils.b.a_2, ListenerSet.Event {
    public final Object OooO0oO;
    public final Object OooO0oo;

    public OooOOO_2(Object obj, Object obj2) {
        this.OooO0oO = obj;
        this.OooO0oo = obj2;
    }

    @Override // com.applovin.impl.sdk.utils.b.a_2
    public final void onActivityCreated(Activity activity) {
        // The activity must be a MaxDebuggerAdUnitWaterfallsListActivity, or the cast fails.
        d.OooO0OO((com.applovin.impl.mediation.debugger.b.a.a_2) this.OooO0oO, (o) this.OooO0oo, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // ListenerSet calls invoke once for each registered listener, so the same event time and
        // exception are delivered to every listener in turn.
        DefaultAnalyticsCollector.OooOooO((AnalyticsListener.EventTime) this.OooO0oO, (Exception) this.OooO0oo, (AnalyticsListener) obj);
    }
}
