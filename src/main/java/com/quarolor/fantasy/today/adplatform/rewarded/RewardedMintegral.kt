package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import app.ads.loader.SdkInitTask
import com.mbridge.msdk.out.MBRewardVideoHandler

/**
 * A Mintegral rewarded video; the placement comes from the request's tag, the unit from adid.
 */
class RewardedMintegral(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var rewardVideoHandler: MBRewardVideoHandler? = null
    var hasGetRewarded = false

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(SdkInitTask(this, 4))
    }

    override fun show() {
        val handler = rewardVideoHandler
        if (handler != null && handler.isReady) {
            handler.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        rewardVideoHandler = null
    }
}
