package com.google.android.exoplayer2.mediacodec;

/** Replacement for ExoPlayer 2's OooO0OO_2 over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public class OooO0OO_2 {
    public String OooO00o;
    public static void OooO0oo(io.bidmachine.media3.common.Metadata a0, io.bidmachine.media3.common.Player.Listener a1) { }
}
