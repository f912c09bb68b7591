/*
 * AdColony banner slot that keeps activity, placement and request state in BaseBannerUtils and
 * starts loading by posting a task to the UI thread through StatManager; BannerAdcolonyListener
 * reads and sets its shown flag.
 */
package com.quarolor.fantasy.today.statistics.platform.banner;

import android.app.Activity;

import androidx.core.widget.OooO0OO_2;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseBannerUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

public class BannerAdcolony extends BaseBannerUtils {

    public BannerAdcolony(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0OO_2(this, 5));
    }

    /**
     * Set by the listener on the first onShow; once true, later shows are not reported again and a
     * not-filled result does not hand the request back to the loader.
     */
    public boolean shown;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
