package com.applovin.exoplayer2.dispatch;

/** Stand-in for AppLovin's bundled ExoPlayer copy's a_2 (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface a_2 {
    static void OooO0OO(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.dispatch.b a1) { }
    static void OooO0oo(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.dispatch.b a1) { }
    static void OooOO0O(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.dispatch.b a1) { }
    static void OooOOO0(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.h.j a1, com.applovin.exoplayer2.h.m a2, com.applovin.exoplayer2.dispatch.b a3) { }
    static void OooOOo0(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.m.o a1, com.applovin.exoplayer2.dispatch.b a2) { }
    static void Oooo0(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.h.ad a1, com.applovin.exoplayer2.j.h a2, com.applovin.exoplayer2.dispatch.b a3) { }
    static void Oooo0OO(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.dispatch.b a1) { }
    static void Ooooo00(com.applovin.exoplayer2.dispatch.b.a_2 a0, com.applovin.exoplayer2.ak a1, com.applovin.exoplayer2.dispatch.b a2) { }
}
