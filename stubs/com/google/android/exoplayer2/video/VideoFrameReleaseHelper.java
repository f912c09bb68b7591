package com.google.android.exoplayer2.video;

/** Replacement for ExoPlayer 2's VideoFrameReleaseHelper over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public class VideoFrameReleaseHelper {
    public long OooOO0;
    public long OooOO0O;
    public interface OooO00o_2 {
        public interface OooO00o_3 {
        }
    }
}
