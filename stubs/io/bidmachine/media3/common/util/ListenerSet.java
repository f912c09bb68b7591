package io.bidmachine.media3.common.util;

/** Stand-in for BidMachine's bundled media3 copy's ListenerSet (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
    public interface IterationFinishedEvent {
        void invoke(Object listener, io.bidmachine.media3.common.FlagSet flags);
    }
}
