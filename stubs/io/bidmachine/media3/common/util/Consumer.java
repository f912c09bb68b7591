package io.bidmachine.media3.common.util;

/** Stand-in for BidMachine's bundled media3 copy's Consumer (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface Consumer<T> {
    void accept(T t);
}
