/*
 * Adds only a public loadTime field to BaseAdUtils, left at 0 here and with no getter, unlike
 * BaseFullUtils; subclasses still implement load.
 */
package com.quarolor.fantasy.today.statistics.platform.base;

import android.app.Activity;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public abstract class BaseNativeUtils extends BaseAdUtils {

    public long loadTime;

    public BaseNativeUtils(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil adsLoader,
                           LogRequest request) {
        super(activity, senseName, adid, adsStatus, adsLoader, request);
    }
}
