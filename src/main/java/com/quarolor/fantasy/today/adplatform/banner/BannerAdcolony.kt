/*
 * Banner variant that holds an AdColonyAdView and ties its lifetime to the base class; onDestroy
 * runs the base cleanup first and then releases the view.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity

import com.adcolony.sdk.AdColonyAdView
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

class BannerAdcolony(
    activity: Activity, page: String, adid: String,
    adsStatus: LogStatus, loader: AdRequestRouter, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    var banner: AdColonyAdView? = null
    var isFirstShow: Boolean = false
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped when no view was assigned; nulling the field next means a repeated onDestroy
        // finds null and does nothing.
        banner?.destroy()
        banner = null
    }

}
