package io.bidmachine.media3.decoder;

/** Stand-in for BidMachine's bundled media3 copy's DecoderOutputBuffer (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DecoderOutputBuffer {
    /** Takes buffers back once their user is done with them. */
    public interface Owner {
        void releaseOutputBuffer(DecoderOutputBuffer outputBuffer);
    }
}
