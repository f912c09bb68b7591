package com.applovin.exoplayer2.l;

/** Stand-in for AppLovin's bundled ExoPlayer copy's h (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface h {
    void accept(Object value);
}
