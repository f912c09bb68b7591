/*
 * Wraps an AppLovin MAX interstitial for the full-screen ad flow, using the page, ad id, status,
 * router and dispatcher passed to BaseFullUtils. load hands the work to an AdActionRunnable on the
 * UI thread. show plays the ad only once MAX reports it ready. onDestroy releases the ad unless
 * the shared cache still holds an entry for the same ad id.
 */
package com.quarolor.fantasy.today.adplatform.full

import android.app.Activity
import android.text.TextUtils
import com.applovin.mediation.ads.MaxInterstitialAd
import app.runner.AdActionRunnable
import ads.model.info.AdRequestRouter
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedActivity
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import ads.model.info.AdDispatcher

class FullMax : BaseFullUtils {

    @JvmField var maxFullAd: MaxInterstitialAd? = null

    constructor(
        activity: Activity, page: String, adid: String, adsStatus: LogStatus,
        loader: AdRequestRouter, request: AdDispatcher
    ) : super(activity, page, adid, adsStatus, loader, request)

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
        // An ad still registered in cache under this adid is not destroyed here.
        if (cache[adid] == null) {
            maxFullAd?.destroy()
            maxFullAd = null
        }
    }

    override fun show() {
        if ((maxFullAd?.isReady == true)) {
            // Reset before each show attempt.
            CloseRewardedActivity.rewardClosed = false
            try {
                // A non-empty page is passed to MAX as the placement; an empty or null page uses
                // the plain call.
                if (!TextUtils.isEmpty(page)) {
                    maxFullAd!!.showAd(page)
                } else {
                    maxFullAd!!.showAd()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdActionRunnable(this, 1))
    }

    companion object {
        @JvmField val cache = LinkedHashMap<String, Any>()
    }
}
