/*
 * Adds banner-only hooks to BaseAdUtils: onResume and onPause do nothing unless overridden, and
 * isLargeBanner reads the status type.
 */
package com.quarolor.fantasy.today.statistics.platform.base;

import android.app.Activity;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public abstract class BaseBannerUtils extends BaseAdUtils {

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * True only for type 1; BannerVungle then sizes its container 320 by 50 dp.
     */
    public final boolean isLargeBanner() {
        return adsStatus.type == 1;
    }

    public BaseBannerUtils(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil adsLoader,
                           LogRequest request) {
        super(activity, senseName, adid, adsStatus, adsLoader, request);
    }
}
