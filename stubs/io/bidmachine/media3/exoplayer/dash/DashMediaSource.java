package io.bidmachine.media3.exoplayer.dash;

/** Stand-in for BidMachine's bundled media3 copy's DashMediaSource (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DashMediaSource {
    static int OooO00o(io.bidmachine.media3.exoplayer.dash.DashMediaSource a0) { return 0; }
    static io.bidmachine.media3.common.Bundleable OooO0O0(io.bidmachine.media3.exoplayer.dash.DashMediaSource a0) { return null; }
}
