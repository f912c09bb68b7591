package io.bidmachine.media3.exoplayer;

/** Stand-in for BidMachine's bundled media3 copy's ExoPlayer (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ExoPlayer {
    public interface Builder {
        static io.bidmachine.media3.exoplayer.LoadControl OooOOOO(io.bidmachine.media3.exoplayer.LoadControl a0) { return a0; }
    }
}
