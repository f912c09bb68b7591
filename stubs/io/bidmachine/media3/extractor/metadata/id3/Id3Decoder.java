package io.bidmachine.media3.extractor.metadata.id3;

/** Stand-in for BidMachine's bundled media3 copy's Id3Decoder (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface Id3Decoder {
    /** A frame predicate that selects no frame. */
    static boolean OooO00o(int a0, int a1, int a2, int a3, int a4) { return false; }
    public interface FramePredicate {
        /** Whether a frame with this major version and four-character id should be decoded. */
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
