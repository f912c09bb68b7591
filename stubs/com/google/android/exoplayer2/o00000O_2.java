package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's internal player implementation under its shrunk
 * name: only the two metadata values the app's merged classes hand to a listener. This
 * replacement player keeps no such metadata, so both stay null.
 */
public class o00000O_2 {
    /** The playlist metadata, handed to Player.OooO0O0_2.OooO0o0. */
    public Object OooOoo;
    /** The media metadata, handed to Player.OooO0O0_2.OooO0OO. */
    public Object OooOoo0;
}
