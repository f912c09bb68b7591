package com.applovin.exoplayer2.m;

/** Stand-in for AppLovin's bundled ExoPlayer copy's n (not served): the video event listener and its dispatcher a_2; only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface n {
    class a_2 {
        public static void OooO0Oo(a_2 a0, com.applovin.exoplayer2.c.e a1) { }

        public static void OooO0o0(a_2 a0, com.applovin.exoplayer2.c.e a1) { }
    }
}
