/*
 * AdMob full-screen loader. load posts OooO0O0_2 for this loader through StatManager's
 * postRunOnUiThread. show presents admobFullAd over the loader's activity, and onDestroy stops the
 * timeout and drops the ad.
 */
package com.quarolor.fantasy.today.adplatform.full

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.renlarix.sdk.mraid.OooO0O0_2
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

/**
 * @Description 包含播放的
 */
class FullAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher,
) : BaseFullUtils(
    activity,
    page,
    adid,
    adsStatus,
    loader,
    request,
) {
    var admobFullAd: InterstitialAd? = null


    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(OooO0O0_2(this, 1))
    }

    override fun show() {
        // Does nothing when no ad has been assigned.
        admobFullAd?.show(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
        // Unlike the AdColony and InMobi loaders, no cache check guards this reset.
        admobFullAd = null
    }
}
