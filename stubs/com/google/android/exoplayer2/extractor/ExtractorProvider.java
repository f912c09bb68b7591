package com.google.android.exoplayer2.extractor;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's ExtractorsFactory as the app's merged classes
 * implement it. Most of those classes also implement AppLovin's copy of the same interface, whose
 * createExtractors() returns AppLovin's Extractor array; one Java class can't have two
 * createExtractors() with different return types, so the ExoPlayer method stands here under the
 * suffixed name the code already uses. The real ExtractorsFactory stand-in stays for classes
 * that implement only ExoPlayer's.
 */
public interface ExtractorProvider {
    /** New extractors, one of each kind the factory offers. */
    Extractor[] createExtractors_3();
}
