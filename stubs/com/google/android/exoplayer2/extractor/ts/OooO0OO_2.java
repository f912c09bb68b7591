package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Stand-in (not ExoPlayer) for one of ExoPlayer 2's stream extractors under its shrunk name.
 * MediaPlayer demuxes media itself, so, like the other extractors here, it only marks a format.
 */
public final class OooO0OO_2 implements Extractor {
}
