/*
 * Records an old and a new Player.OooO_2 value, a mode and an AnalyticsListener.OooO00o_2 value.
 * On invoke it calls onPositionDiscontinuity and then a second method on each AnalyticsListener,
 * without passing any stored value.
 */
package app.events2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangeEvent implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.OooO00o_2 listener;
    public final Player.OooO_2 newPosition;
    public final Player.OooO_2 oldPosition;

    @Override
    public final void invoke(Object item) {
        AnalyticsListener analyticsListener = (AnalyticsListener) item;
        analyticsListener.onPositionDiscontinuity();
        analyticsListener.oo000o();
    }

    /**
     * The first Player.OooO_2 argument becomes oldPosition and the second newPosition, so swapping
     * them at a call site swaps the fields.
     */
    public PositionChangeEvent(AnalyticsListener.OooO00o_2 item, int mode, Player.OooO_2 item2, Player.OooO_2 item3) {
        this.listener = item;
        this.mode = mode;
        this.oldPosition = item2;
        this.newPosition = item3;
    }
}
