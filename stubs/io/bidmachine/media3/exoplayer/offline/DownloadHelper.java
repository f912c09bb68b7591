package io.bidmachine.media3.exoplayer.offline;

/** Stand-in for BidMachine's bundled media3 copy's DownloadHelper (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DownloadHelper {
    static void OooO0OO(io.bidmachine.media3.exoplayer.offline.DownloadHelper a0, io.bidmachine.media3.exoplayer.offline.DownloadHelper.Callback a1) { }
    static void OooO0o(io.bidmachine.media3.exoplayer.offline.DownloadHelper a0, java.io.IOException a1) { }
    static void onTrackSelectionsInvalidated() { }
    public interface Callback {
    }
}
