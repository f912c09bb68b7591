package com.google.android.exoplayer2;

/**
 * Stand-in (not ExoPlayer) for an ExoPlayer 2 internal class under its shrunk name; only the
 * members an app merged class touches. It is an SDK internal with no job in this replacement
 * player, so the call does nothing.
 */
public class o00O000o_2 {
    public void OooO0Oo() {
    }

    public static final class OooO0O0_2 {
        public static int OooO0O0;
    }
}
