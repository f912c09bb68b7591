/*
 * Wraps the IronSource interstitial for one placement. load posts an ActionRunnable built from
 * this object to the UI thread through StatManager. show displays the interstitial for adid only
 * when IronSource reports one ready. onDestroy runs the base teardown and then unregisters the
 * stored impression listener from IronSource.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import ads.renlarix.full.FullIronSourceImpressionListener;

import app.ads.loader.ActionRunnable;

public class FullIronSource extends BaseFullUtils {

    public FullIronSource(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener exists only once something has assigned it; a failure while removing it is
        // printed and swallowed so teardown still completes.
        if (impressionListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionListener);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new ActionRunnable(this, 3));
    }

    public FullIronSourceImpressionListener impressionListener;
    public boolean destroyed2;
    // Set once the first impression is reported; FullIronSourceImpressionListener reports only one
    public boolean eventLogged;

    @Override
    public void show() {
        // The readiness check takes no ad id, so it reports on the SDK's interstitial state as a
        // whole; when nothing is ready, show does nothing.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(adid);
        }
    }
}
