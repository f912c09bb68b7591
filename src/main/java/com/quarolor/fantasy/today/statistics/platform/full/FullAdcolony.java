/*
 * Holds one AdColony interstitial for a BaseFullUtils request. load() hands a DeferredTaskRunnable
 * built from this object to StatManager's postRunOnUiThread, and AdcolonyListener fills or clears
 * the interstitial field as results arrive. show() and onDestroy read that same field.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import app.background.DeferredTaskRunnable;

import android.app.Activity;

import com.adcolony.sdk.AdColonyInterstitial;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public class FullAdcolony extends BaseFullUtils {

    /**
     * Written by AdcolonyListener; null when nothing is loaded or after teardown.
     */
    public AdColonyInterstitial interstitial;

    public FullAdcolony(Activity activity, String senseName, String name, LogStatus logStatus, StatisticsUtil loader, LogRequest logRequest) {
        super(activity, senseName, name, logStatus, loader, logRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new DeferredTaskRunnable(this, 3));
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the AdColony object is destroyed and dropped so it is
        // not released twice.
        super.onDestroy();

        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
    }

    @Override
    public void show() {
        // A null or expired interstitial is skipped silently, with no callback or log.
        if (interstitial != null && !interstitial.isExpired()) {
            interstitial.show();
        }
    }

}
