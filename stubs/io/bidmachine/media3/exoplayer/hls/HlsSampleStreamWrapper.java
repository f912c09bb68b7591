package io.bidmachine.media3.exoplayer.hls;

/** Stand-in for BidMachine's bundled media3 copy's HlsSampleStreamWrapper (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface HlsSampleStreamWrapper {
    static void OooO00o(io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper a0) { }
    public interface Callback {
        default void onPrepared() { }
    }
}
