package io.bidmachine.media3.exoplayer;

/** Stand-in for BidMachine's bundled media3 copy's MediaSourceList (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface MediaSourceList {
    public interface OooO00o_2 {
        static void OooO0O0(io.bidmachine.media3.exoplayer.MediaSourceList.OooO00o_2 a0, android.util.Pair a1) { }
        static void OooO0o(io.bidmachine.media3.exoplayer.MediaSourceList.OooO00o_2 a0, android.util.Pair a1) { }
        static void OooO0o0(io.bidmachine.media3.exoplayer.MediaSourceList.OooO00o_2 a0, android.util.Pair a1) { }
        static void OooOO0(io.bidmachine.media3.exoplayer.MediaSourceList.OooO00o_2 a0, android.util.Pair a1) { }
    }
}
