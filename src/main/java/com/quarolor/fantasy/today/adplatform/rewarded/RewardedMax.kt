package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import app.tasks.MultiTaskRunnable
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * An AppLovin MAX rewarded ad. A loaded ad stays in [cache] under its unit id and is handed to the
 * next request of the same unit for up to 30 minutes.
 */
class RewardedMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    companion object {
        @JvmField
        val cache = LinkedHashMap<String, RewardedMax>()
    }

    @JvmField
    var maxRewardedAd: MaxRewardedAd? = null

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(MultiTaskRunnable(this, 3))
    }

    override fun show() {
        val ad = maxRewardedAd
        if (ad != null && ad.isReady) {
            ad.showAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        if (cache[adid] !== this) {
            maxRewardedAd = null
        }
    }
}
