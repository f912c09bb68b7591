package io.bidmachine.media3.exoplayer.source;

/** Stand-in for BidMachine's bundled media3 copy's ProgressiveMediaSource (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ProgressiveMediaSource {
    public interface Factory {
        static ProgressiveMediaExtractor OooO00o(io.bidmachine.media3.extractor.ExtractorsFactory a0, io.bidmachine.media3.exoplayer.analytics.PlayerId a1) { return null; }
    }
}
