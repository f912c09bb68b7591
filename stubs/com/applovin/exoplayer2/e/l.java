package com.applovin.exoplayer2.e;

/** Stand-in for AppLovin's bundled ExoPlayer copy's l (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface l {
    default com.applovin.exoplayer2.e.h_2[] createExtractors() { return null; }
}
