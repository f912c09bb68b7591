/*
 * Stores an AnalyticsListener.OooO00o_2 value, a mode and a level. As a ListenerSet event it calls
 * one method on each AnalyticsListener it receives, and none of the stored fields is passed to
 * that call.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackStateEvent implements ListenerSet.Event {
    public final int level;
    public final AnalyticsListener.OooO00o_2 listener;
    public final int mode;

    @Override
    public final void invoke(Object item) {
        ((AnalyticsListener) item).OooOOoo();
    }

    /**
     * The third argument is stored as level; it is not a branch selector.
     */
    public PlaybackStateEvent(AnalyticsListener.OooO00o_2 item, int mode, int kind) {
        this.listener = item;
        this.mode = mode;
        this.level = kind;
    }
}
