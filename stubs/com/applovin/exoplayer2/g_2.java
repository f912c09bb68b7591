package com.applovin.exoplayer2;

/** Stand-in for AppLovin's bundled ExoPlayer copy's g_2 (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface g_2 {
    public interface a_2 {
        g_2 fromBundle_2(android.os.Bundle bundle);
    }
}
