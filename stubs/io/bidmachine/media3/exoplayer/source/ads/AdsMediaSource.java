package io.bidmachine.media3.exoplayer.source.ads;

/** Stand-in for BidMachine's bundled media3 copy's AdsMediaSource (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface AdsMediaSource {
    public interface OooO0O0_2 {
        static void OooO00o(io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource.OooO0O0_2 a0, io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId a1) { }
    }
    public interface OooO0OO_2 {
        static void OooO00o(io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource.OooO0OO_2 a0, io.bidmachine.media3.common.AdPlaybackState a1) { }
    }
}
