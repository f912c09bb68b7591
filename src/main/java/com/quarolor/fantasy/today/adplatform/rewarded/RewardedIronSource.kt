package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import app.ads.loader2.AdLoadTask
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener

/**
 * An IronSource rewarded video; the unit id is the IronSource placement name.
 */
class RewardedIronSource(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var impressionDataListener: ImpressionDataListener? = null
    var hasGetRewarded = false

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 3))
    }

    override fun show() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(adid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        impressionDataListener?.let { IronSource.removeImpressionDataListener(it) }
        impressionDataListener = null
    }
}
