package com.google.android.exoplayer2.metadata.scte35;

/** Replacement for ExoPlayer 2's SpliceNullCommand over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public class SpliceNullCommand {
}
