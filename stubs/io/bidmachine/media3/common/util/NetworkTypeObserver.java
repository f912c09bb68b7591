package io.bidmachine.media3.common.util;

/** Stand-in for BidMachine's bundled media3 copy's NetworkTypeObserver (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface NetworkTypeObserver {
    static void OooO00o(io.bidmachine.media3.common.util.NetworkTypeObserver a0, io.bidmachine.media3.common.util.NetworkTypeObserver.Listener a1) { }
    public interface Listener {
    }
}
