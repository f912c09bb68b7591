package com.applovin.exoplayer2.e.a;

/** Stand-in for AppLovin's bundled ExoPlayer copy's a_2 (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface a_2 {
    static com.applovin.exoplayer2.e.h_2[] OooO00o() { return new com.applovin.exoplayer2.e.h_2[0]; }
}
