package com.google.android.exoplayer2.extractor;

/**
 * Stand-in (not ExoPlayer) for the ExoPlayer 2 extractor that one of the app's merged factory
 * classes builds. Which container extractor it was can't be read from that code (its shrunk name
 * was lost), so it bears a plain name here. MediaPlayer demuxes media itself, so, like the other
 * extractors here, it only marks a format.
 */
public final class MediaExtractor implements Extractor {
}
