/*
 * Joins four unrelated callbacks in one stateless class. The first is an RxJava mapping step that
 * unwraps an app-info payload from a ResponseResult. The second builds applovin AC3 extractors.
 * The third is an ExtractorProvider that builds a single Matroska extractor. The fourth is a
 * Bundleable creator for CueGroup. No method reads or writes shared state, so the four identical
 * instances are interchangeable.
 */
package com.applovin.exoplayer2.extractor.ts;

import android.os.Bundle;

import com.applovin.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.quarolor.fantasy.today.repository.beans.ResponseAppInfoBean;
import com.quarolor.fantasy.today.repository.beans.ResponseResult;

import io.reactivex.rxjava3.functions.Function;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.text.CueGroup;

import com.google.android.exoplayer2.extractor.ExtractorProvider;

public final class AppInfoExtractorsFactory implements ExtractorsFactory, ExtractorProvider, Function, Bundleable.Creator {
    public static final AppInfoExtractorsFactory INSTANCE = new AppInfoExtractorsFactory();
    public static final AppInfoExtractorsFactory INSTANCE_B = new AppInfoExtractorsFactory();
    public static final AppInfoExtractorsFactory INSTANCE_C = new AppInfoExtractorsFactory();
    public static final AppInfoExtractorsFactory INSTANCE_D = new AppInfoExtractorsFactory();

    @Override
    public final Object apply(Object obj) {
        // A cast failure here throws ClassCastException if the stream emits anything other than a
        // ResponseResult.
        ResponseResult responseResult = (ResponseResult) obj;
        // Only code 200 passes the payload through; for example a result with code 404 maps to
        // null, and its data is never cast.
        return responseResult.code == 200 ? (ResponseAppInfoBean) responseResult.data : null;
    }

    @Override
    public final com.applovin.exoplayer2.extractor.Extractor[] createExtractors() {
        return Ac3Extractor.createExtractors();
    }

    @Override
    public final Extractor[] createExtractors_3() {
        // Each call allocates a new MatroskaExtractor, so separate callers never share extractor
        // state.
        return new Extractor[]{new MatroskaExtractor()};
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return CueGroup.fromBundle(bundle);
    }
}
