package com.google.android.exoplayer2.source;

/** Replacement for ExoPlayer 2's OooOOO_2 over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public interface OooOOO_2 {
    default void OooOOo(Object a0, Object a1, io.bidmachine.media3.exoplayer.source.LoadEventInfo a2, io.bidmachine.media3.exoplayer.source.MediaLoadData a3) { }
    default void OooOOo0(Object a0, Object a1, io.bidmachine.media3.exoplayer.source.LoadEventInfo a2, io.bidmachine.media3.exoplayer.source.MediaLoadData a3, java.io.IOException a4, boolean a5) { }
    default void OooOo0o(Object a0, Object a1, io.bidmachine.media3.exoplayer.source.MediaLoadData a2) { }
    public static class OooO00o_2 {
        public Object OooO00o;
        public Object OooO0O0;
    }
}
