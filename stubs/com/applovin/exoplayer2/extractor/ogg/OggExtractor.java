/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's OggExtractor (not served); not the SDK. Only the
 * extractor list that the app's factories return; it reads no media.
 */
package com.applovin.exoplayer2.extractor.ogg;

import com.applovin.exoplayer2.extractor.Extractor;

public final class OggExtractor implements Extractor {
    /** The factory's list: one new extractor per call. */
    public static Extractor[] createExtractors() {
        return new Extractor[] {new OggExtractor()};
    }
}
