package com.applovin.exoplayer2.l;

/** Stand-in for AppLovin's bundled ExoPlayer copy's p (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface p {
    public interface a_2 {
        default void invoke(Object obj) { }
    }
    public interface b {
        default void invoke(Object listener, com.applovin.exoplayer2.l.m flags) { }
    }
}
