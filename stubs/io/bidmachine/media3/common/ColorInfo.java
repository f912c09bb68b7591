package io.bidmachine.media3.common;

/** Stand-in for BidMachine's bundled media3 copy's ColorInfo (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call. Not the SDK. */
public interface ColorInfo extends Bundleable {
    /** Rebuilds a ColorInfo from its bundle; this stand-in keeps no colour fields, so it gives an empty one. */
    static ColorInfo OooO00o(android.os.Bundle a0) { return new ColorInfo() { }; }
}
