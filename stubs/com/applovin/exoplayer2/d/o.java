/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's framework MediaDrm wrapper o (not served); not
 * the SDK. Only the event hand-on an app merged class calls; only the SDK would hand the app an o,
 * so it does nothing here.
 */
package com.applovin.exoplayer2.d;

import android.media.MediaDrm;

public class o {
    public static void OooO0O0(o drm, m.b listener, MediaDrm mediaDrm, byte[] sessionId, int event,
            int extra, byte[] data) {
    }
}
