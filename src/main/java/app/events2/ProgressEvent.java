/*
 * Holds two long values with a mode and an AnalyticsListener.OooO00o_2 value. invoke calls one
 * AnalyticsListener method on each listener and passes none of them.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ProgressEvent implements ListenerSet.Event {
    public final long duration;
    public final AnalyticsListener.OooO00o_2 listener;
    public final int mode;
    public final long position;

    @Override
    public final void invoke(Object item) {
        ((AnalyticsListener) item).OooOo();
    }

    /**
     * The first long is stored as position and the second as duration.
     */
    public ProgressEvent(AnalyticsListener.OooO00o_2 item, int mode, long time, long time2) {
        this.listener = item;
        this.mode = mode;
        this.position = time;
        this.duration = time2;
    }
}
