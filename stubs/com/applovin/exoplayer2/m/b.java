/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's bundleable type m.b (not served); not the SDK.
 * Only its restore-from-Bundle member, which an app merged class calls; restoring is the SDK's
 * work, so it gives null here.
 */
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.g_2;

public final class b implements g_2 {
    public static g_2 OooO00o(android.os.Bundle bundle) {
        return null;
    }
}
