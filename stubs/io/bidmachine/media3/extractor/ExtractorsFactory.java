package io.bidmachine.media3.extractor;

/** Stand-in for BidMachine's bundled media3 copy's ExtractorsFactory (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ExtractorsFactory {
    default io.bidmachine.media3.extractor.Extractor[] createExtractors() { return null; }
}
