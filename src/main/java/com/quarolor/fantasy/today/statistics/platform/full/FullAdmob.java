/*
 * Wraps one AdMob interstitial for a BaseFullUtils request. load() passes an ActionRunnable built
 * from this object to StatManager's postRunOnUiThread, AdmobLoadCallback stores the loaded ad in
 * interstitialAd, and show() plays it against the owner's activity.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import dispatch.ActionRunnable;

public class FullAdmob extends BaseFullUtils {

    /**
     * Set only by AdmobLoadCallback on a live load; null otherwise.
     */
    public InterstitialAd interstitialAd;

    public FullAdmob(Activity activity, String senseName, String name, LogStatus logStatus, StatisticsUtil loader, LogRequest logRequest) {
        super(activity, senseName, name, logStatus, loader, logRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new ActionRunnable(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped here; no destroy call is made on the AdMob object.
        interstitialAd = null;
    }

    @Override
    public void show() {
        // With no ad loaded, show() does nothing.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

}
