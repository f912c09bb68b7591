package com.google.android.exoplayer2.drm;

/** Replacement for ExoPlayer 2's DefaultDrmSessionManager over android.media.MediaPlayer; not ExoPlayer. Stand-in: only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. */
public class DefaultDrmSessionManager {
    /** The handler DRM events are posted to; only the SDK would set one up. */
    public android.os.Handler OooOo;

    /** The manager's MediaDrm event listener, with the manager it belongs to. */
    public static class OooO0O0_2 implements ExoMediaDrm.OooO00o_2 {
        public DefaultDrmSessionManager this$0;
    }
}
