/*
 * Wraps an AppLovin MAX interstitial for one ad id. load posts an o000O0Oo_2 built from this
 * object to the UI thread through StatManager. FullMaxAdListener caches the wrapper in adCache by
 * adid when the ad loads and removes it when the ad is hidden. onDestroy consults that cache, and
 * show plays the ad only when it exists and reports ready.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import android.app.Activity;

import com.applovin.exoplayer2.a.o000O0Oo_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseAdUtils;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import java.util.HashMap;

public class FullMax extends BaseFullUtils {

    // Loaded ads by ad id; a cached ad is not destroyed in onDestroy
    public static final HashMap<String, BaseAdUtils> adCache = new HashMap<>();

    public MaxInterstitialAd getMaxFullAd() {
        return interstitialAd;
    }

    public FullMax(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lookup is by adid, not by identity, so any cached wrapper with the same adid also
        // keeps this wrapper's interstitialAd alive.
        if (adCache.get(adid) == null) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new o000O0Oo_2(this, 5));
    }

    /**
     * Milliseconds on the System.currentTimeMillis clock, read by FullMaxAdListener to work out
     * how long the load took.
     */
    public long loadStartTime;
    public MaxInterstitialAd interstitialAd;

    @Override
    public void show() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            try {
                if (activity != null) {
                    // The activity's simple class name is passed as the placement argument of
                    // showAd.
                    interstitialAd.showAd(activity.getClass().getSimpleName());
                } else {
                    interstitialAd.showAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
