package com.google.android.exoplayer2.metadata;

/** Replacement for ExoPlayer 2's MetadataInputBuffer; not ExoPlayer. Only the timing values the app's SCTE-35 decoder reads with the bytes. */
public class MetadataInputBuffer {
    /** The first sample's timestamp, in microseconds. */
    public long firstSampleTimestampUs;
    /** Offset added to sample timestamps, in microseconds. */
    public long timestampOffsetUs;
}
