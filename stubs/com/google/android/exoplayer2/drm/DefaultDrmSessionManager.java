package com.google.android.exoplayer2.drm;

/** Replacement for ExoPlayer 2's DefaultDrmSessionManager over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public interface DefaultDrmSessionManager {
    public interface OooO0O0_2 {
    }
}
