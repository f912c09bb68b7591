package com.google.android.exoplayer2.extractor;

/** Replacement for ExoPlayer 2's ExtractorsFactory over android.media.MediaPlayer; not ExoPlayer. */
public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
