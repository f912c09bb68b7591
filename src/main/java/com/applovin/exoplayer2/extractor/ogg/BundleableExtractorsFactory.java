/*
 * Returns Ogg extractors through OggExtractor.createExtractors and rebuilds Cue objects from a
 * Bundle through Cue.fromBundle. The class keeps no fields, so its two shared instances behave
 * identically and can be reused from any caller.
 */
package com.applovin.exoplayer2.extractor.ogg;

import android.os.Bundle;

import com.applovin.exoplayer2.extractor.Extractor;
import com.applovin.exoplayer2.extractor.ExtractorsFactory;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.text.Cue;

public final class BundleableExtractorsFactory implements ExtractorsFactory, Bundleable.Creator {
    public static final BundleableExtractorsFactory INSTANCE = new BundleableExtractorsFactory();
    public static final BundleableExtractorsFactory INSTANCE_B = new BundleableExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.createExtractors();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // The result is whatever Cue.fromBundle builds; this creator adds no checks of its own.
        return Cue.fromBundle(bundle);
    }
}
