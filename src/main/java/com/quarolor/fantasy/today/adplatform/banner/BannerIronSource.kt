/*
 * Holds an ironSource banner whose loading is delegated to an AdTaskRunner built with this
 * instance and posted to the UI thread. The banner layout and impression-data listener are never
 * assigned in this class; onDestroy unregisters the listener when one is set and then destroys the
 * banner.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

import ads.banner.callback.AdTaskRunner

class BannerIronSource(
    activity: Activity, page: String, adid: String,
    adsStatus: LogStatus, loader: AdRequestRouter, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var isFirstShow: Boolean = false

    @JvmField var ironSourceBanner: IronSourceBannerLayout? = null
    @JvmField var impressionDataListener: ImpressionDataListener? = null

    override fun onDestroy() {
        super.onDestroy()
        impressionDataListener?.let {
            try {
                // Wrapped in try/catch so an exception while unregistering cannot stop
                // destroyBanner below from running.
                IronSource.removeImpressionDataListener(impressionDataListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        IronSource.destroyBanner(ironSourceBanner)
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread (AdTaskRunner(this, 0))

    }
}
