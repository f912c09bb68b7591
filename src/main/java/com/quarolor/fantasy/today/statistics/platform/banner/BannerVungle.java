/*
 * Vungle banner adapter on top of BaseBannerUtils: load schedules an AdLoadTask on the UI thread
 * through StatManager, and onDestroy marks the object destroyed before releasing the banner view.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;
import com.vungle.ads.VungleBannerView;

import app.ads.loader.AdLoadTask;

public class BannerVungle extends BaseBannerUtils {

    public VungleBannerView bannerView;

    /**
     * Set by the event listener on the first counted impression; while true, load and play
     * failures skip the loader fallback.
     */
    public boolean impressed;

    @Override public void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            // Nulling bannerView after finishing makes a repeated onDestroy skip this block.
            bannerView.finishAd();
            bannerView.setAdListener(null);
            bannerView = null;
        }
    }

    public BannerVungle(Activity activity, String senseName, String adid, LogStatus status,
                        StatisticsUtil adsLoader, LogRequest request) {
        super(activity, senseName, adid, status, adsLoader, request);
    }

    @Override public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 2));
    }
}
