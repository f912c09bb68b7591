package com.google.android.exoplayer2.metadata;

import java.nio.ByteBuffer;

/** Replacement for ExoPlayer 2's SimpleMetadataDecoder; not ExoPlayer. A decoder that turns one input buffer's bytes into Metadata. */
public abstract class SimpleMetadataDecoder {
    public abstract Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer);
}
