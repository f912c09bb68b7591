/*
 * Base for ads that subclasses must both load and show, carrying a loadTime readable through
 * getLoadTime.
 */
package com.quarolor.fantasy.today.statistics.platform.base;

import android.app.Activity;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public abstract class BaseFullUtils extends BaseAdUtils {

    /**
     * Stays 0 until a subclass assigns it; nothing here sets it.
     */
    public long loadTime;

    public BaseFullUtils(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil adsLoader,
                         LogRequest request) {
        super(activity, senseName, adid, adsStatus, adsLoader, request);
    }

    public abstract void show();

    public long getLoadTime() {
        return loadTime;
    }
}
