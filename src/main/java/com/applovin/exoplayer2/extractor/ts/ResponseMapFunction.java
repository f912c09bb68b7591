/*
 * Works as an RxJava mapping step that unwraps a raw Map payload from a dranorix ResponseResult
 * when its status is 200. It also returns transport-stream extractors from TsExtractor and has an
 * Action0 that reads a dialog constant. The class keeps no state, so its three instances behave
 * the same.
 */
package com.applovin.exoplayer2.extractor.ts;

import com.applovin.exoplayer2.extractor.Extractor;
import com.applovin.exoplayer2.extractor.ExtractorsFactory;
import com.github.dranorix.repository.beans.ResponseResult;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class ResponseMapFunction implements ExtractorsFactory, Function, Action0 {
    public static final ResponseMapFunction INSTANCE = new ResponseMapFunction();
    public static final ResponseMapFunction INSTANCE_B = new ResponseMapFunction();
    public static final ResponseMapFunction INSTANCE_C = new ResponseMapFunction();

    @Override
    public final Object apply(Object obj) {
        ResponseResult responseResult = (ResponseResult) obj;
        // The cast is to a raw Map, so key and value types go unchecked until the map is used. A
        // status other than 200 returns null.
        return responseResult.status == 200 ? (Map) responseResult.data : null;
    }

    @Override
    public final void call() {
        int value = PermissionBottomDialog.DEFAULT_VALUE;
    }

    @Override
    public final Extractor[] createExtractors() {
        // The extractors are created by TsExtractor.createExtractors, so their configuration is
        // whatever that method chooses.
        return TsExtractor.createExtractors();
    }
}
