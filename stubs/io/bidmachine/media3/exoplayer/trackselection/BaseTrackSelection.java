package io.bidmachine.media3.exoplayer.trackselection;

/** Stand-in for BidMachine's bundled media3 copy's BaseTrackSelection (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface BaseTrackSelection {
    static int OooO00o(io.bidmachine.media3.common.Format a0, io.bidmachine.media3.common.Format a1) { return 0; }
}
