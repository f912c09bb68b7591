/*
 * Mintegral banner holder that forwards the base class's pause, resume and destroy lifecycle calls
 * to its MBBannerView whenever one is set.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity

import com.mbridge.msdk.out.MBBannerView
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

class BannerMintegral(
    activity: Activity, page: String, adid: String,
    adsStatus: LogStatus, loader: AdRequestRouter, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var isFirstShow: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        mbBannerView?.let {
            // Releasing and then clearing the field means later onPause or onResume calls find
            // null and leave the view alone.
            it.release()
            mbBannerView = null
        }
    }

    var mbBannerView: MBBannerView? = null
    override fun onPause() {
        // The base class pauses first, then the view; onResume follows the same order.
        super.onPause()
        mbBannerView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mbBannerView?.onResume()
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(Runnable {
        })
    }
}
