package io.bidmachine.media3.exoplayer.source;

/** Stand-in for BidMachine's bundled media3 copy's ProgressiveMediaExtractor (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ProgressiveMediaExtractor {
    public interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(io.bidmachine.media3.exoplayer.analytics.PlayerId playerId);
    }
}
