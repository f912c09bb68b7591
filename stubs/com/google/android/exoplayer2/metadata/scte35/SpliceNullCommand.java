package com.google.android.exoplayer2.metadata.scte35;

/** Replacement for ExoPlayer 2's SpliceNullCommand; not ExoPlayer. A splice_null command, which carries nothing. */
public class SpliceNullCommand extends SpliceCommand {
}
