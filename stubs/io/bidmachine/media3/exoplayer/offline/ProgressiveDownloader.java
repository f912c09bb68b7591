package io.bidmachine.media3.exoplayer.offline;

/** Stand-in for BidMachine's bundled media3 copy's ProgressiveDownloader (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ProgressiveDownloader {
    static void OooO00o(io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader a0, long a1, long a2, long a3) { }
}
