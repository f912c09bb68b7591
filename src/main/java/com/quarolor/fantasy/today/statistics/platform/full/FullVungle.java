/*
 * A Vungle interstitial ad built on BaseFullUtils, whose fields are filled in by the listener
 * classes as SDK events arrive. load posts a DispatchTask for this ad to the UI thread through
 * StatManager. The static loadedAds map is shared by every instance and keyed by ad id. show plays
 * only when the id is non-empty and an interstitial exists that reports it can play.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import android.app.Activity;
import android.text.TextUtils;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;
import com.vungle.ads.InterstitialAd;

import java.util.HashMap;

import app.media2.DispatchTask;

public class FullVungle extends BaseFullUtils {

    // loaded ads by ad id, removed again once shown or closed
    public final static HashMap loadedAds = new HashMap();

    public FullVungle(Activity activity, String senseName, String adid, LogStatus adsStatus,
                      StatisticsUtil loader, LogRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    public InterstitialAd interstitialAd;
    public boolean adLoaded;

    @Override
    public void load() {
        // The work is wrapped in a DispatchTask for this ad and posted to the UI thread through
        // StatManager, not run on the caller's thread.
        StatManager.getInstance().postRunOnUiThread(new DispatchTask(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adLoaded survives destruction only while loadedAds still maps this id, that is, a loaded
        // ad whose impression or end has not yet been seen.
        if (loadedAds.get(adid) == null) {
            adLoaded = false;
        }
    }

    @Override
    public void show() {
        // All three checks must pass, otherwise show does nothing and reports nothing.
        if (!TextUtils.isEmpty(adid) && interstitialAd != null && interstitialAd.canPlayAd()) {
            interstitialAd.play(loader.getContext());
        }
    }

}
