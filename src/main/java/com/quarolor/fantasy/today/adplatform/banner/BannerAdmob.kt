/*
 * Requests a Google Mobile Ads banner for the configured ad unit and passes its load events to an
 * AdMobBannerListener built with this instance. load creates and configures the AdView on the UI
 * thread through StatManager, and onDestroy destroys it after the base cleanup.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

import ads.banner.callback.AdMobBannerListener
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

class BannerAdmob(
    activity: Activity, page: String, adid: String,
    adsStatus: LogStatus, loader: AdRequestRouter, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var isFirstShow: Boolean = false
    var admobBanner: AdView? = null

    override fun onDestroy() {
        super.onDestroy()
        admobBanner?.destroy()
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            admobBanner = AdView(activity)
            // isBanner comes from the base class: true selects the standard banner size, false a
            // medium rectangle.
            admobBanner!!.setAdSize(if (isBanner) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE)
            admobBanner!!.setAdUnitId(adid)
            admobBanner!!.setAdListener(AdMobBannerListener(this))
            admobBanner!!.loadAd(AdRequest.Builder().build())
        }
    }

}
