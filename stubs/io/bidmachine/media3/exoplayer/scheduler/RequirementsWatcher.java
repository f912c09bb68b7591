package io.bidmachine.media3.exoplayer.scheduler;

/** Stand-in for BidMachine's bundled media3 copy's RequirementsWatcher (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface RequirementsWatcher {
    public interface Listener {
        void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements);
    }
    public interface OooO0OO_2 {
        static void OooO00o(io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher.OooO0OO_2 a0) { }
    }
}
