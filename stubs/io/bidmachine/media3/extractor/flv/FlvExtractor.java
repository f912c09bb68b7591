package io.bidmachine.media3.extractor.flv;

/** Stand-in for BidMachine's bundled media3 copy's FlvExtractor (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface FlvExtractor {
    static io.bidmachine.media3.extractor.Extractor[] OooO00o() { return new io.bidmachine.media3.extractor.Extractor[0]; }
}
