/*
 * IronSource full-screen loader. load posts a DispatchRunnable for this loader through
 * StatManager. show plays the interstitial for adid only when IronSource reports one ready, first
 * clearing the shared CloseRewardedActivity.rewardClosed flag and marking isShowing. onDestroy
 * stops the timeout and unregisters impressionDataListener if one was set.
 */
package com.quarolor.fantasy.today.adplatform.full

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import app.runner.DispatchRunnable
import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedActivity
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

/**
 * @Description 全屏广告
 */
class FullIronSource : BaseFullUtils {
    /**
     * Set to true on show; this class never resets it.
     */
    var isShowing = false
    @JvmField var impressionDataListener: ImpressionDataListener? = null

    constructor(
        activity: Activity,
        page: String,
        adid: String,
        adsStatus: LogStatus,
        loader: AdRequestRouter,
        request: AdDispatcher,
    ) : super(
        activity,
        page,
        adid,
        adsStatus,
        loader,
        request,
    )

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
        if (impressionDataListener != null) {
            try {
                // A failed removal is printed and does not stop the rest of destroy.
                IronSource.removeImpressionDataListener(impressionDataListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun show() {
        // When no interstitial is ready, show does nothing and both flags keep their previous
        // values.
        if (IronSource.isInterstitialReady()) {
            CloseRewardedActivity.rewardClosed = false
            isShowing = true
            IronSource.showInterstitial(adid)
        }
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(DispatchRunnable(this, 2))
    }
}
