package io.bidmachine.media3.exoplayer.source;

/** Stand-in for BidMachine's bundled media3 copy's TrackGroupArray (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface TrackGroupArray extends io.bidmachine.media3.common.Bundleable {
    static TrackGroupArray OooO00o(android.os.Bundle a0) { return null; }
}
