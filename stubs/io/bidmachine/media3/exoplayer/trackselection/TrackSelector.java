package io.bidmachine.media3.exoplayer.trackselection;

/** Stand-in for BidMachine's bundled media3 copy's TrackSelector (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
