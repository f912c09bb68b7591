package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled ExoPlayer copy's p (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface p {
    static com.applovin.exoplayer2.g_2 OooO00o(android.os.Bundle a0) { return null; }
}
