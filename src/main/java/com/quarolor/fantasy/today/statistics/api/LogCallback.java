/*
 * Callback contract for ad events. It covers show, load (with the ad view and its BaseAdUtils),
 * load failure, close and click, each tagged with a LogStatus, a tag and a platform string, plus a
 * custom failure that carries only an error message.
 */
package com.quarolor.fantasy.today.statistics.api;

import android.view.View;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.statistics.platform.base.BaseAdUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;

public interface LogCallback {

    void onAdShow(LogStatus status, String tag, @Nullable String platform);

    void onAdLoadWithAdid(BaseAdUtils utils, View adView, LogStatus status, String tag, String platform);

    void onLoadFailed(LogStatus status, String tag, @Nullable String errorMsg);

    void onCustomFail(@Nullable String errorMsg);

    void onAdClose(BaseAdUtils utils, LogStatus status, String tag, @Nullable String platform);

    void onAdClicked(LogStatus status, String tag, @Nullable String platform);
}
