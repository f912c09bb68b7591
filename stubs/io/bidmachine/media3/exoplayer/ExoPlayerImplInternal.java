package io.bidmachine.media3.exoplayer;

/** Stand-in for BidMachine's bundled media3 copy's ExoPlayerImplInternal (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ExoPlayerImplInternal {
    static void OooO00o(io.bidmachine.media3.exoplayer.ExoPlayerImplInternal a0, io.bidmachine.media3.exoplayer.PlayerMessage a1) { }
    public interface PlaybackInfoUpdate {
    }
    public interface PlaybackInfoUpdateListener {
        default void onPlaybackInfoUpdate(io.bidmachine.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) { }
    }
}
