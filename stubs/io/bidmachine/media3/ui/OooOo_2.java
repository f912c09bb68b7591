package io.bidmachine.media3.ui;

/** Stand-in for BidMachine's bundled media3 copy's OooOo_2 (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface OooOo_2 {
    static void OooO(io.bidmachine.media3.ui.OooOo_2 a0) { }
    static void OooO00o(io.bidmachine.media3.ui.OooOo_2 a0) { }
    static void OooOO0(io.bidmachine.media3.ui.OooOo_2 a0) { }
    static void OooOO0O(io.bidmachine.media3.ui.OooOo_2 a0, android.view.View a1) { }
    static void OooOO0o(io.bidmachine.media3.ui.OooOo_2 a0) { }
    static void OooOOO0(io.bidmachine.media3.ui.OooOo_2 a0) { }
}
