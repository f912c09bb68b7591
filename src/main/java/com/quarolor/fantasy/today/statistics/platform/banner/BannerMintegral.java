/*
 * Wraps a Mintegral MBBannerView as a BaseBannerUtils and forwards the base pause, resume and
 * destroy lifecycle to the view when one exists. load() posts an o0Oo0oo_2 task to the UI thread.
 * MintegralBannerListener then reads and sets the fields as load and impression callbacks arrive.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;

import com.google.android.exoplayer2.ui.o0Oo0oo_2;
import com.mbridge.msdk.out.MBBannerView;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public class BannerMintegral extends BaseBannerUtils {

    /**
     * Set once by onLogImpression so the impression is reported only once. A failed load also
     * skips loader.logEvent when this is true.
     */
    public boolean impressionLogged;
    public MBBannerView bannerView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release and clear the view so repeated calls do nothing. Both the load-failure path and
        // the destroyed-activity path call onDestroy.
        if (bannerView != null) {
            bannerView.release();
            bannerView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before a load or after destroy there is no view, so only the base class gets the pause.
        if (bannerView != null) {
            bannerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.onResume();
        }
    }

    public BannerMintegral(Activity activity, String adid, String senseName, LogStatus adsStatus, StatisticsUtil api, LogRequest request) {
        super(activity, adid, senseName, adsStatus, api, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new o0Oo0oo_2(this, 4));
    }
}
