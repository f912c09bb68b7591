package com.google.android.exoplayer2.drm;

/** Replacement for ExoPlayer 2's OooO0O0_2 over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public interface OooO0O0_2 {
    default void OooOoO0(Object a0, Object a1, Exception a2) { }
    default void OooOooO(Object a0, Object a1) { }
    public static class OooO00o_2 {
        public Object OooO00o;
        public Object OooO0O0;
        public void OooO0OO() { }
        public void OooO0o0(Exception a0) { }
    }
}
