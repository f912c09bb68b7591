package com.google.android.exoplayer2.metadata.id3;

/**
 * Replacement for ExoPlayer 2's Id3Decoder; not ExoPlayer. Only the frame predicate type, which
 * the app's merged classes implement: it says which ID3 frames to decode.
 */
public final class Id3Decoder {
    private Id3Decoder() {
    }

    /** Whether a frame with this major version and four-character id should be decoded. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
