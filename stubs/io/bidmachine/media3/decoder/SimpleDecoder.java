package io.bidmachine.media3.decoder;

import java.util.ArrayDeque;

/**
 * Stand-in for BidMachine's bundled media3 copy's SimpleDecoder (not served); not the SDK. Only
 * what the app's merged PlaybackViewAction calls: handing a used output buffer back to the
 * decoder, which keeps it for reuse.
 */
public abstract class SimpleDecoder<O extends DecoderOutputBuffer> {
    /** Output buffers ready to be filled again. */
    protected final ArrayDeque<O> availableOutputBuffers = new ArrayDeque<>();

    public void releaseOutputBuffer(O outputBuffer) {
        synchronized (availableOutputBuffers) {
            availableOutputBuffers.addLast(outputBuffer);
        }
    }
}
