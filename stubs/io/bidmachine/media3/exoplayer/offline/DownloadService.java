package io.bidmachine.media3.exoplayer.offline;

/** Stand-in for BidMachine's bundled media3 copy's DownloadService (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DownloadService {
    public interface OooO0O0_2 {
        static void OooO00o(io.bidmachine.media3.exoplayer.offline.DownloadService.OooO0O0_2 a0, io.bidmachine.media3.exoplayer.offline.DownloadService a1) { }
    }
}
