package com.quarolor.fantasy.today.statistics;

import android.app.Activity;

import com.quarolor.fantasy.today.statistics.api.LogCallback;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

/**
 * The loader behind the statistics layer's ad units: it holds the activity they load in and
 * receives their failure logs (a failed or timed-out load), which it passes to the request's
 * callback.
 */
public class StatisticsUtil {
    public final Activity context;

    public StatisticsUtil(Activity context) {
        this.context = context;
    }

    public Activity getContext() {
        return context;
    }

    public void logEvent(LogRequest request) {
        L.log("load failed: " + request.getTag());
        LogCallback callback = request.getLogCallback();
        if (callback != null) {
            callback.onCustomFail(request.getTag());
        }
    }
}
