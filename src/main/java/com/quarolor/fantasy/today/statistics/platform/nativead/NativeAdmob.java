/*
 * Wraps one native ad from the Google Mobile Ads SDK on top of BaseNativeUtils, which takes all
 * the constructor arguments. load hands the work to an AdLoadRunnable posted through StatManager,
 * and onDestroy frees whatever NativeAd the nativeAd field holds.
 */
package com.quarolor.fantasy.today.statistics.platform.nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseNativeUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import tasks.AdLoadRunnable;

public class NativeAdmob
        extends BaseNativeUtils {
    public NativeAdmob(Activity activity, String str, String str2, LogStatus logstatus, StatisticsUtil statisticsutil, LogRequest logrequest)
    {
        super(activity, str, str2, logstatus, statisticsutil, logrequest);
    }
    
    /**
     * Holds the ad once set; it is null before then and again after onDestroy.
     */
    public NativeAd nativeAd;
    
    public void load()
    {
        StatManager.getInstance().postRunOnUiThread(new AdLoadRunnable(this, 4));
    }
    
    public void onDestroy()
    {
        super.onDestroy();
        if (nativeAd != null)
        {
            nativeAd.destroy();
            // Clearing the field makes a second onDestroy call skip destroy.
            nativeAd = null;
        }
    }
}
