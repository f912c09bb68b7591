package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's PlaybackInfo under its shrunk name, as the app's
 * merged classes in this package read it (others use the PlaybackInfo stand-in by its real
 * name). Only the values they hand to listeners.
 */
public class o000O_2 {
    /** Whether the player is loading. */
    public boolean OooO0oO;
    /** Whether playback should proceed when ready. */
    public boolean OooOO0o;
    /** The playback parameters. */
    public Object OooOO0;
    /** The track selection result. */
    public Object OooOOO;
}
