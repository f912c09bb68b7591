/*
 * Combines four roles in one stateless class. Its RxJava mapping step unwraps a PlatformMessage
 * from a ResponseResult of the dranorix bean package, which reports success in a status field
 * rather than a code field. It also returns applovin AC4 extractors, supplies a single Mp3
 * extractor through ExtractorProvider, and forwards track-selection invalidation to a static
 * DownloadHelper method.
 */
package com.applovin.exoplayer2.extractor.ts;

import com.applovin.exoplayer2.extractor.ExtractorsFactory;
import com.github.dranorix.repository.beans.ResponseResult;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;

import io.reactivex.rxjava3.functions.Function;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;

import com.google.android.exoplayer2.extractor.ExtractorProvider;

public final class PlatformMessageExtractorsFactory implements ExtractorsFactory, ExtractorProvider, Function, TrackSelector.InvalidationListener {
    public static final PlatformMessageExtractorsFactory INSTANCE = new PlatformMessageExtractorsFactory();
    public static final PlatformMessageExtractorsFactory INSTANCE_B = new PlatformMessageExtractorsFactory();
    public static final PlatformMessageExtractorsFactory INSTANCE_C = new PlatformMessageExtractorsFactory();
    public static final PlatformMessageExtractorsFactory INSTANCE_D = new PlatformMessageExtractorsFactory();

    @Override
    public final Object apply(Object obj) {
        ResponseResult responseResult = (ResponseResult) obj;
        // Only status 200 yields the payload cast to PlatformMessage. Any other status maps to
        // null.
        return responseResult.status == 200 ? (PlatformMessage) responseResult.data : null;
    }

    @Override
    public final com.applovin.exoplayer2.extractor.Extractor[] createExtractors() {
        // Hands back the array built by Ac4Extractor.createExtractors as is.
        return Ac4Extractor.createExtractors();
    }

    @Override
    public final Extractor[] createExtractors_3() {
        // A new Mp3Extractor with flags 0 is built on every call, so no instance is shared between
        // callers.
        return new Extractor[]{new Mp3Extractor(0)};
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        // The notification carries no arguments, so DownloadHelper gets no information about which
        // selector fired.
        DownloadHelper.onTrackSelectionsInvalidated();
    }
}
