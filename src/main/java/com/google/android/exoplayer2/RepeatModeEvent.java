/*
 * Captures a repeat mode at construction and passes it to onRepeatModeChanged on each
 * Player.EventListener this event is invoked on.
 */
package com.google.android.exoplayer2;

public final class RepeatModeEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int repeatMode;

    public RepeatModeEvent(int from) {
        this.repeatMode = from;
    }

    @Override
    public final void invoke(Object target) {
        int from = this.repeatMode;
        ((Player.EventListener) target).onRepeatModeChanged(from);
    }
}
