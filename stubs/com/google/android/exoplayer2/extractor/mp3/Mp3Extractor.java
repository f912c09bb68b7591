package com.google.android.exoplayer2.extractor.mp3;

/** Replacement for ExoPlayer 2's Mp3Extractor over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public class Mp3Extractor {
    public static Object REQUIRED_ID3_FRAME_PREDICATE;
}
