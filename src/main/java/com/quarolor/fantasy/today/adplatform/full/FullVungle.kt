/*
 * Drives a Vungle interstitial on top of BaseFullUtils. load initializes the Vungle SDK first if
 * it isn't ready and then posts an AdLoadTask2 to the UI thread. If initialization fails, the
 * request goes to the router's next ad. show plays only when an interstitial is held and reports
 * it can play. A companion map keyed by ad id is shared by all instances, and onDestroy clears
 * isLoadAds only when that map has no entry for this adid.
 */
package com.quarolor.fantasy.today.adplatform.full

import android.app.Activity
import android.content.Context
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import adcache.AdLog
import app.ads.loader.AdLoadTask2
import app.strings.StringLookup
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.vungle.ads.InitializationListener
import com.vungle.ads.InterstitialAd
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError

class FullVungle
    (
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    var vungleFullAd: InterstitialAd? = null
    var isLoadAds = false

    override fun load() {
        if (VungleAds.isInitialized()) {
            loadRequest()
        } else {
            val applicationContext: Context = activity.applicationContext
            val platform = AdState.holder.get().platform
            // The non-null assertion throws before init when AdState has no platform. The value
            // read is not used.
            platform!!.vungleAppId
            VungleAds.init(applicationContext, "VUNGLE_APP_ID_PLACEHOLDER", object : InitializationListener {
                override fun onSuccess() {
                    AdLog.log(StringLookup.decode(-211518435093733L))
                    loadRequest()
                }

                override fun onError(vungleError: VungleError) {
                    vungleError.printStackTrace()
                    AdLog.log(StringLookup.decode(-211415355878629L) + vungleError.message)
                    // A failure in the fallback load is caught and printed, so it does not escape
                    // the SDK's error callback.
                    try {
                        loader.loadNextAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
        if (cache[adid] == null) {
            isLoadAds = false
        }
    }

    override fun show() {
        // canPlayAd() is compared to true, so a false or null result skips play.
        if (vungleFullAd != null && vungleFullAd!!.canPlayAd() == true) {
            vungleFullAd?.play()
        }
    }

    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask2(this, 3))
    }

    companion object {
        /**
         * Shared by every FullVungle, keyed by ad id in insertion order. onDestroy checks it
         * before clearing isLoadAds.
         */
        var cache: MutableMap<String, FullVungle> = LinkedHashMap()
    }
}
