package com.google.android.exoplayer2.metadata.scte35;

import com.google.android.exoplayer2.metadata.Metadata;

/** Replacement for ExoPlayer 2's SpliceCommand; not ExoPlayer. The base of the SCTE-35 splice commands. */
public abstract class SpliceCommand implements Metadata.Entry {
}
