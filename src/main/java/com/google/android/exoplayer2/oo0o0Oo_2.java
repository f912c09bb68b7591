/*
 * Carries a discontinuity reason and two Player.OooO_2 values, and delivers them to one player
 * listener in two calls.
 */
package com.google.android.exoplayer2;

public final class oo0o0Oo_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int OooO0oO;
    public final Player.OooO_2 OooO;
    public final Player.OooO_2 OooO0oo;

    public oo0o0Oo_2(int i, Player.OooO_2 positionInfo, Player.OooO_2 positionInfo2) {
        this.OooO0oO = i;
        this.OooO0oo = positionInfo;
        this.OooO = positionInfo2;
    }

    /**
     * onPositionDiscontinuity(reason) fires first, and then OooO0O0 gets the two values in
     * constructor order with the same reason.
     */
    @Override
    public final void invoke(Object obj) {
        int i = this.OooO0oO;
        Player.OooO_2 positionInfo = this.OooO0oo;
        Player.OooO_2 positionInfo2 = this.OooO;
        Player.OooO0O0_2 playerListener = (Player.OooO0O0_2) obj;
        playerListener.onPositionDiscontinuity(i);
        playerListener.OooO0O0(positionInfo, positionInfo2, i);
    }
}
