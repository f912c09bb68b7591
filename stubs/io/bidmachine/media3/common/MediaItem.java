package io.bidmachine.media3.common;

/** Stand-in for BidMachine's bundled media3 copy's MediaItem (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface MediaItem {
    public interface ClippingConfiguration {
        static io.bidmachine.media3.common.Bundleable OooO00o(android.os.Bundle a0) { return null; }
    }
    public interface LocalConfiguration {
        static io.bidmachine.media3.common.Bundleable OooO00o(android.os.Bundle a0) { return null; }
    }
}
