package com.google.android.exoplayer2.extractor;

/**
 * Replacement for ExoPlayer 2's Extractor over android.media.MediaPlayer; not ExoPlayer.
 * MediaPlayer demuxes media itself; this marks a container format only.
 */
public interface Extractor {
}
