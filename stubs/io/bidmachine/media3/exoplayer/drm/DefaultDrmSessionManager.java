package io.bidmachine.media3.exoplayer.drm;

/** Stand-in for BidMachine's bundled media3 copy's DefaultDrmSessionManager (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DefaultDrmSessionManager {
    public interface OooO0o_2 {
        static void OooO00o(io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager.OooO0o_2 a0) { }
    }
}
