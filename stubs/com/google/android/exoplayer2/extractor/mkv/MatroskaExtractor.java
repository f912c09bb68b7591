package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.Extractor;

/** Replacement for ExoPlayer 2's MatroskaExtractor over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. MediaPlayer demuxes Matroska itself, so it only marks the format. */
public class MatroskaExtractor implements Extractor {
}
