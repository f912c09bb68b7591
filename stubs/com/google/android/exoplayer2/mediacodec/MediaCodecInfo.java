package com.google.android.exoplayer2.mediacodec;

/** Replacement for ExoPlayer 2's MediaCodecInfo over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public interface MediaCodecInfo {
    default boolean isFormatSupported(com.google.android.exoplayer2.Format a0) throws MediaCodecUtil.DecoderQueryException { return false; }
}
