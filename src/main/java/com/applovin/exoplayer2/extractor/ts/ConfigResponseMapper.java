/*
 * Bundles several small callbacks. As an RxJava mapping step it unwraps a config payload from a
 * ResponseResult. As an ExtractorsFactory it returns ADTS extractors. As an ID3 frame predicate it
 * accepts two fixed four-id frame sequences. As an Action0 it reads a dialog constant. The class
 * holds no fields, so all four instances are interchangeable.
 */
package com.applovin.exoplayer2.extractor.ts;

import com.applovin.exoplayer2.extractor.Extractor;
import com.applovin.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.quarolor.fantasy.today.repository.beans.ResponseConfigBean;
import com.quarolor.fantasy.today.repository.beans.ResponseResult;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import io.reactivex.rxjava3.functions.Function;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class ConfigResponseMapper implements ExtractorsFactory, Id3Decoder.FramePredicate, Function,
        Action0 {
    public static final ConfigResponseMapper INSTANCE = new ConfigResponseMapper();
    public static final ConfigResponseMapper INSTANCE_B = new ConfigResponseMapper();
    public static final ConfigResponseMapper INSTANCE_C = new ConfigResponseMapper();
    public static final ConfigResponseMapper INSTANCE_D = new ConfigResponseMapper();

    @Override
    public final Object apply(Object obj) {
        ResponseResult responseResult = (ResponseResult) obj;
        // A code of 200 returns the data cast to ResponseConfigBean. Any other code returns null
        // without touching the data.
        return responseResult.code == 200 ? (ResponseConfigBean) responseResult.data : null;
    }

    @Override
    public final void call() {
        int value = PermissionBottomDialog.DEFAULT_VALUE;
    }

    @Override
    public final Extractor[] createExtractors() {
        // The array comes straight from AdtsExtractor.createExtractors, without filtering.
        return AdtsExtractor.createExtractors();
    }

    /**
     * For example, majorVersion 2 with ids 67, 79, 77, 0 returns true because id3 is ignored. The
     * same ids with majorVersion 3 return false, since id3 must then equal 77.
     */
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        Id3Decoder.FramePredicate predicate = Mp3Extractor.REQUIRED_ID3_FRAME_PREDICATE;
        // Matches COMM or MLLT; when the version is 2 only the first three ids are checked.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }
}
