/*
 * Event that carries a shuffle flag fixed at construction and passes it to each player listener it
 * is invoked on.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ShuffleModeEvent
    implements ListenerSet.Event
{
    public ShuffleModeEvent(boolean flag)
    {
        shuffleModeEnabled = flag;
    }

    @Override
    public final void invoke(Object obj)
    {
        boolean flag = shuffleModeEnabled;
        ((Player.OooO0O0_2)obj).onShuffleModeEnabledChanged(flag);
    }

    public final boolean shuffleModeEnabled;
}
