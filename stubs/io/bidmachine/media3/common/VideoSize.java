package io.bidmachine.media3.common;

/** Stand-in for BidMachine's bundled media3 copy's VideoSize (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface VideoSize {
    static io.bidmachine.media3.common.Bundleable OooO00o(android.os.Bundle a0) { return null; }
}
