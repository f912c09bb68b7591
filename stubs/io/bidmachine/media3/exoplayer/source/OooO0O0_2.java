package io.bidmachine.media3.exoplayer.source;

/** Stand-in for BidMachine's bundled media3 copy's OooO0O0_2 (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface OooO0O0_2 {
    static void OooO00o(io.bidmachine.media3.exoplayer.source.OooO0O0_2 a0) { }
    static void OooO00o(io.bidmachine.media3.exoplayer.source.OooO0O0_2 a0, io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId a1) { }
    static void OooO0Oo(io.bidmachine.media3.exoplayer.source.OooO0O0_2 a0) { }
}
