/*
 * AppLovin MAX banner holder: load posts an AdLoadTask built with this instance to the UI thread,
 * and onDestroy destroys the MaxAdView after the base cleanup.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

import app.ads.loader2.AdLoadTask

class BannerMax(
    activity: Activity, page: String, adid: String,
    adsStatus: LogStatus, loader: AdRequestRouter, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    var isFirstShow: Boolean = false
    /**
     * Neither maxBanner nor adObject is assigned in this class; while maxBanner is null, destroy
     * is skipped.
     */
    @JvmField var maxBanner: MaxAdView? = null
    var adObject: MaxAd? = null

    override fun onDestroy() {
        super.onDestroy()
        maxBanner?.destroy()
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 2))
    }

}
