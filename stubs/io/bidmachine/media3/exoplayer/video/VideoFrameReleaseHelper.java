package io.bidmachine.media3.exoplayer.video;

/** Stand-in for BidMachine's bundled media3 copy's VideoFrameReleaseHelper (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface VideoFrameReleaseHelper {
    static void handleDisplayChanged(io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper a0, android.view.Display a1) { }
    public interface DisplayHelper {
        public interface Listener {
            default void onDefaultDisplayChanged(android.view.Display display) { }
        }
    }
}
