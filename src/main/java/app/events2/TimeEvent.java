/*
 * Stores an AnalyticsListener.OooO00o_2 value, a mode and a long time. As a ListenerSet event it
 * calls one method on each AnalyticsListener without passing the stored values.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeEvent implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.OooO00o_2 listener;
    public final long time;

    @Override
    public final void invoke(Object item) {
        ((AnalyticsListener) item).OoooO();
    }

    /**
     * mode comes before time in the arguments, matching the field order.
     */
    public TimeEvent(AnalyticsListener.OooO00o_2 item, int mode, long time) {
        this.listener = item;
        this.mode = mode;
        this.time = time;
    }
}
