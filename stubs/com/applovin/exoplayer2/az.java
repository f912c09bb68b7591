/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's bundleable type az (not served); not the SDK.
 * Only its restore-from-Bundle member, which an app merged class calls; restoring is the SDK's
 * work, so it gives null here.
 */
package com.applovin.exoplayer2;

public final class az implements g_2 {
    public static g_2 OooO0O0(android.os.Bundle bundle) {
        return null;
    }
}
