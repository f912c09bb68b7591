package io.bidmachine.media3.exoplayer.offline;

/** Stand-in for BidMachine's bundled media3 copy's DownloadManager (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DownloadManager {
    static void OooO0O0(io.bidmachine.media3.exoplayer.offline.DownloadManager a0, io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher a1, int a2) { }
}
