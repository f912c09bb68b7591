package com.google.android.exoplayer2.extractor.flac;

/** Replacement for ExoPlayer 2's FlacExtractor over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public class FlacExtractor implements com.google.android.exoplayer2.extractor.Extractor {
}
