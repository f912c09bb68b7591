/*
 * AdMob banner slot built on BaseBannerUtils; load posts its work to the UI thread through
 * StatManager, and BannerAdmobListener reads adView and impressionLogged from it when load results
 * arrive.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;

import androidx.core.widget.OooO00o_2;

import com.google.android.gms.ads.AdView;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public class BannerAdmob extends BaseBannerUtils {

    public BannerAdmob(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO00o_2(this, 5));
    }

    public AdView adView;
    public boolean impressionLogged;

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the AdView is destroyed and the field cleared, so a
        // second onDestroy call finds null and skips the destroy.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
    }
}
