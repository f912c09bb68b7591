/*
 * Event that gives each player listener the play-when-ready value read from the owner's OooOO0o
 * field at dispatch time, not at construction, along with the stored reason.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyEvent
    implements ListenerSet.Event
{

    public PlayWhenReadyEvent(o000O_2 state, int i)
    {
        owner = state;
        reason = i;
    }

    @Override
    public final void invoke(Object obj)
    {
        o000O_2 state = owner;
        int i = reason;
        ((Player.OooO0O0_2)obj).onPlayWhenReadyChanged(state.OooOO0o, i);
    }

    public final o000O_2 owner;
    public final int reason;
}
