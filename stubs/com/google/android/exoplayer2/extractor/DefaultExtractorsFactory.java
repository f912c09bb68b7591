package com.google.android.exoplayer2.extractor;

/**
 * Replacement for ExoPlayer 2's DefaultExtractorsFactory over android.media.MediaPlayer; not
 * ExoPlayer. MediaPlayer recognises the container itself, so no extractor is listed.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[0];
    }
}
