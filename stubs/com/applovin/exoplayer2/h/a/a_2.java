package com.applovin.exoplayer2.h.a;

/** Stand-in for AppLovin's bundled ExoPlayer copy's a_2 (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface a_2 {
    public static final class a_3 implements com.applovin.exoplayer2.g_2 {
        public static a_3 OooO00o(android.os.Bundle a0) { return null; }
    }
}
