/*
 * Wraps a Mintegral new-interstitial handler for one placement. load posts a LoadRunnable built
 * from this object to the UI thread through StatManager. show plays the ad only when
 * interstitialHandler exists and reports ready. onDestroy runs the base teardown and drops the
 * handler reference, so later show calls do nothing.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import loader.LoadRunnable;

public class FullMintegral extends BaseFullUtils {
    public FullMintegral(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialHandler = null;
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new LoadRunnable(this, 3));
    }

    /**
     * Null after onDestroy; show checks for null before asking whether the ad is ready.
     */
    public MBNewInterstitialHandler interstitialHandler;

    @Override
    public void show() {
        if (interstitialHandler != null) {
            if (interstitialHandler.isReady()) {
                interstitialHandler.show();
            }
        }
    }
}
