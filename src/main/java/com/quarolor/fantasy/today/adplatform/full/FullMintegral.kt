/*
 * Wraps a Mintegral new-interstitial handler for the full-screen ad flow. load posts a
 * MultiActionRunnable on the UI thread, and show plays the ad only when the handler reports ready.
 * Unlike the other two wrappers, this one keeps no ad-id cache, so onDestroy only adds cancelling
 * the timeout check to the base cleanup.
 */
package com.quarolor.fantasy.today.adplatform.full

import android.app.Activity
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import app.ads.loader.MultiActionRunnable
import ads.model.info.AdRequestRouter
import ads.model.info.AdDispatcher
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class FullMintegral : BaseFullUtils {

    var mMBInterstitalVideoHandler: MBNewInterstitialHandler? = null

    constructor(
        activity: Activity, page: String, adid: String, adsStatus: LogStatus,
        loader: AdRequestRouter, request: AdDispatcher
    ) : super(activity, page, adid, adsStatus, loader, request)

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
    }

    override fun show() {
        // A null or not-ready handler makes show a silent no-op.
        if ((mMBInterstitalVideoHandler?.isReady() == true)) {
            kotlin.run {
                mMBInterstitalVideoHandler!!.show()
            }
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(
            MultiActionRunnable(
                this,
                1
            )
        )
    }
}
