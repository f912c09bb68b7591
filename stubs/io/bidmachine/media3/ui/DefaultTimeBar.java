package io.bidmachine.media3.ui;

/** Stand-in for BidMachine's bundled media3 copy's DefaultTimeBar (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DefaultTimeBar {
    static void OooO00o(io.bidmachine.media3.ui.DefaultTimeBar a0) { }
}
