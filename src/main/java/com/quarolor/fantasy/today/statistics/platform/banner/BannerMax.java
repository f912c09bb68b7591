/*
 * Wraps an AppLovin MAX banner as a BaseBannerUtils. load() hands the work to the UI thread
 * through StatManager, and onDestroy() tears down the MaxAdView after the base cleanup.
 * MaxAdListener2 reads and writes the public fields while the ad loads.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import app.ads.loader2.AdLoadTask;

public class BannerMax extends BaseBannerUtils {

    /**
     * Null when there is no live view: MaxAdListener2 destroys and clears it when a load fails.
     */
    public MaxAdView adView;
    /**
     * Epoch milliseconds; MaxAdListener2.onAdLoaded subtracts it from the current time to get the
     * load time in seconds.
     */
    public long loadStartTime;
    /**
     * When true, a failed load skips loader.logEvent.
     */
    public boolean skipEventLog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run more than once. A failed load clears adView and then
        // calls onDestroy again.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public BannerMax(Activity activity, String adid, String senseName, LogStatus adsStatus, StatisticsUtil api, LogRequest request) {
        super(activity, adid, senseName, adsStatus, api, request);
    }

    @Override
    public void load() {
        // Loading is posted rather than run inline; AdLoadTask receives this banner and the code
        // 4.
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 4));
    }
}
