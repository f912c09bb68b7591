package com.google.android.exoplayer2.source;

/** Replacement for ExoPlayer 2's OooOOO_2 over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public interface OooOOO_2 {
    public static class OooO00o_2 {
        public Object OooO00o;
        public Object OooO0O0;
    }
}
