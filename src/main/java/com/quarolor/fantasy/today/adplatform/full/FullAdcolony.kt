/*
 * AdColony full-screen loader. load hands an AdColonyRunnable built from this loader to
 * StatManager's postRunOnUiThread. show plays adColonyAd only when it is set and not expired;
 * nothing in this class assigns it.
 */
package com.quarolor.fantasy.today.adplatform.full

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import app.ads.loader.AdColonyRunnable
import android.app.Activity
import com.adcolony.sdk.AdColonyInterstitial
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class FullAdcolony(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher,
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField var adColonyAd: AdColonyInterstitial? = null

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
        // An ad still cached under this adid is kept for reuse; only an uncached ad is destroyed
        // and cleared.
        if (cache[adid] == null) {
            adColonyAd?.destroy()
            adColonyAd = null
        }
    }

    override fun show() {
        if (adColonyAd != null && !adColonyAd!!.isExpired) {
            adColonyAd!!.show()
        }
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdColonyRunnable(this, 1))
    }

    companion object {
        /**
         * Shared by every FullAdcolony instance and keyed by adid.
         */
        @JvmField var cache = LinkedHashMap<String, Any>()
    }
}
