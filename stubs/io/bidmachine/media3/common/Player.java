package io.bidmachine.media3.common;

/** Stand-in for BidMachine's bundled media3 copy's Player (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface Player {
    public interface Commands {
        static io.bidmachine.media3.common.Bundleable fromBundle(android.os.Bundle a0) { return null; }
    }
    public interface Listener {
        default void onRenderedFirstFrame() { }
    }
    public interface PositionInfo {
        static io.bidmachine.media3.common.Bundleable fromBundle(android.os.Bundle a0) { return null; }
    }
}
