/*
 * Pairs an AnalyticsListener.OooO00o_2 value with a long time. As a ListenerSet event it calls one
 * method on each AnalyticsListener and passes neither field.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StartEvent implements ListenerSet.Event {
    public final long time;
    public final AnalyticsListener.OooO00o_2 listener;

    @Override
    public final void invoke(Object item) {
        ((AnalyticsListener) item).OooOOo();
    }

    public StartEvent(AnalyticsListener.OooO00o_2 item, long time) {
        this.listener = item;
        this.time = time;
    }
}
