/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's extractor type g (not served); not the SDK.
 * Only the extractor list that the app's factory returns; it reads no media.
 */
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g implements h_2 {
    /** The factory's list: one new extractor per call. */
    public static h_2[] OooO0O0() {
        return new h_2[] {new g()};
    }
}
