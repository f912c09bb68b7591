/*
 * Holds one IronSource banner for a slot on top of BaseBannerUtils. load posts a
 * BannerTaskRunnable to the UI thread, BannerIronSourceListener reacts to the results, and
 * onDestroy undoes what the banner registered with the SDK.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import ads.renlarix.banner.BannerImpressionListener;
import ads.renlarix.banner.BannerTaskRunnable;

public class BannerIronSource extends BaseBannerUtils {
    public IronSourceBannerLayout bannerLayout;
    public BannerImpressionListener impressionListener;
    /**
     * When true, BannerIronSourceListener skips the loader's logEvent call on a load failure;
     * nothing in this class sets it.
     */
    public boolean eventLogged;

    public BannerIronSource(Activity activity, String senseName, String adid, LogStatus adsStatus,
                            StatisticsUtil loader, LogRequest logRequest) {
        super(activity, senseName, adid, adsStatus, loader, logRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new BannerTaskRunnable(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The impression listener is unregistered only when one was set, and any exception is
        // printed so that destroyBanner below still runs.
        if (impressionListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IronSource.destroyBanner(bannerLayout);
    }
}
