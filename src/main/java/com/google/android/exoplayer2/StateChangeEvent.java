/*
 * Captures a MediaItem and an int at construction and passes both, in that order, to
 * onMediaItemTransition on each Player.EventListener this event is invoked on.
 */
package com.google.android.exoplayer2;

public final class StateChangeEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int code;
    public final MediaItem state;

    public StateChangeEvent(MediaItem from, int value) {
        this.state = from;
        this.code = value;
    }

    @Override
    public final void invoke(Object target) {
        MediaItem from = this.state;
        int value = this.code;
        ((Player.EventListener) target).onMediaItemTransition(from, value);
    }
}
