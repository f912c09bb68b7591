/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's media DRM type m (not served); not the SDK.
 * Only its event listener type m.b, which an app merged class casts to.
 */
package com.applovin.exoplayer2.d;

public interface m {
    interface b {
    }
}
