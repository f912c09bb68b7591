package io.bidmachine.media3.exoplayer.drm;

/** Stand-in for BidMachine's bundled media3 copy's DrmSessionEventListener (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DrmSessionEventListener {
    public interface EventDispatcher {
        static void OooO0O0(io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher a0, io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener a1) { }
        static void OooO0OO(io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher a0, io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener a1) { }
        static void OooO0Oo(io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher a0, io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener a1, Exception a2) { }
        static void OooO0o(io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher a0, io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener a1) { }
    }
}
