package com.applovin.exoplayer2.d;

/** Stand-in for AppLovin's bundled ExoPlayer copy's h (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface h {
    public interface a_2 {
        static void OooO00o() { }

        void release();
    }
}
