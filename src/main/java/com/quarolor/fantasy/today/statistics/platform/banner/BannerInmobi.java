/*
 * Loads an InMobi banner for one ad slot on top of BaseBannerUtils. load hands the work to the UI
 * thread, the listeners in this package read and set this object's fields, and onDestroy releases
 * the banner view and cancels the pending timeout.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;

import androidx.lifecycle.OooO0O0_2;

import com.inmobi.ads.InMobiBanner;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public class BannerInmobi extends BaseBannerUtils {
    public InMobiBanner adView;
    /**
     * Set by BannerInmobiAdListener on the first impression. It keeps the show report to one per
     * instance and stops a later load failure from calling logEvent.
     */
    public boolean hasImpressed;

    public BannerInmobi(Activity activity, String senseName, String adid, LogStatus adsStatus,
                        StatisticsUtil loader, LogRequest logRequest) {
        super(activity, senseName, adid, adsStatus, loader, logRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0O0_2(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        cancelTimeout();
    }
}
