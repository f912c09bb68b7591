package io.bidmachine.media3.exoplayer.trackselection;

/** Stand-in for BidMachine's bundled media3 copy's DefaultTrackSelector (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DefaultTrackSelector {
    static java.util.List OooO0Oo(io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters a0, String a1, int a2, io.bidmachine.media3.common.TrackGroup a3, int[] a4) { return java.util.Collections.emptyList(); }
    static java.util.List OooO0O0(io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters a0, int[] a1, int a2, io.bidmachine.media3.common.TrackGroup a3, int[] a4) { return java.util.Collections.emptyList(); }
    public interface Parameters {
        static io.bidmachine.media3.common.Bundleable OooO00o(android.os.Bundle a0) { return null; }
    }
    public interface TrackInfo {
        public interface Factory {
            default java.util.List create(int rendererIndex, io.bidmachine.media3.common.TrackGroup trackGroup, int[] formatSupport) { return null; }
        }
    }
}
