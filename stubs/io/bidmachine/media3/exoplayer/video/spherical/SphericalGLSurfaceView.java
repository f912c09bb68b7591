package io.bidmachine.media3.exoplayer.video.spherical;

/** Stand-in for BidMachine's bundled media3 copy's SphericalGLSurfaceView (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface SphericalGLSurfaceView {
    static void OooO0O0(io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView a0, android.graphics.SurfaceTexture a1) { }
}
