package io.bidmachine.media3.common.util;

/** Stand-in for BidMachine's bundled media3 copy's Util (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface Util {
    static void OooO0o0(com.google.common.util.concurrent.o0OoOo0_2 a0, com.google.common.util.concurrent.OooOo_2 a1) { }
}
