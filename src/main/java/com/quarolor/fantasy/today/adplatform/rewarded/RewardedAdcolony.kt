/*
 * Wraps an AdColony interstitial used for rewarded ads; load() hands a task to
 * StatManager.postRunOnUiThread and a class-wide cache map decides whether onDestroy() may release
 * the ad.
 */
package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import androidx.core.widget.OooO0o_2
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.adcolony.sdk.AdColonyInterstitial
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class RewardedAdcolony(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    var adColonyInterstitial: AdColonyInterstitial? = null
    companion object{
        val cache = LinkedHashMap<String, Any?>()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending load timeout first, so it cannot fire for a loader that is being
        // torn down.
        stopTimer()
        if (cache[adid] == null) {
            adColonyInterstitial?.destroy()
            adColonyInterstitial = null
        }
    }

    override fun show() {
        adColonyInterstitial?.let { adColonyInterstitial ->
            if (!adColonyInterstitial.isExpired) {
                adColonyInterstitial.show()
            }
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(OooO0o_2(this, 3))
    }
}
