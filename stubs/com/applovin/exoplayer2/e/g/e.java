/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's extractor type e (not served); not the SDK.
 * Only the extractor-list member an app factory returns; it reads no media, so the list is empty.
 */
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e {
    public static h_2[] OooO00o() {
        return new h_2[0];
    }
}
