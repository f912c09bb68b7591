package com.applovin.exoplayer2.extractor;

/** Stand-in for AppLovin's bundled ExoPlayer copy's ExtractorsFactory (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface ExtractorsFactory {
    default com.applovin.exoplayer2.extractor.Extractor[] createExtractors() { return null; }
}
