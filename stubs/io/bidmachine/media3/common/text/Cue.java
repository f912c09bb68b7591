package io.bidmachine.media3.common.text;

/** Stand-in for BidMachine's bundled media3 copy's Cue (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface Cue {
    static io.bidmachine.media3.common.Bundleable fromBundle(android.os.Bundle a0) { return null; }
}
