/*
 * Stores an AnalyticsListener.OooO00o_2 value and a mode. As a ListenerSet event it calls two
 * AnalyticsListener methods, always in this order, on each listener it receives. Neither stored
 * field is passed to them.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerReadyEvent implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.OooO00o_2 listener;

    @Override
    public final void invoke(Object item) {
        AnalyticsListener analyticsListener = (AnalyticsListener) item;
        analyticsListener.OoooO0();
        analyticsListener.OooOo0o();
    }

    public PlayerReadyEvent(AnalyticsListener.OooO00o_2 item, int mode) {
        this.listener = item;
        this.mode = mode;
    }
}
