package io.bidmachine.media3.exoplayer.drm;

/** Stand-in for BidMachine's bundled media3 copy's OfflineLicenseHelper (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface OfflineLicenseHelper {
    static void OooO00o(OfflineLicenseHelper a0, com.google.common.util.concurrent.o0OoOo0_2 a1, DrmSession a2) { }
}
