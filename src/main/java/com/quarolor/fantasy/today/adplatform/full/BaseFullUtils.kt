/*
 * Common base for the full-screen ad loaders, adding a load timeout on top of BaseAdLoader2.
 * startTimeoutCheck resets isTimeout and finishLoad, then schedules a FullAdLoadTask on the
 * AdState handler after the platform's cacheDuration. cancelTimeoutCheck or markLoaded removes
 * that task again. Both act only when a platform is set and cacheDuration is positive, so with 0
 * no timeout ever runs.
 */
package com.quarolor.fantasy.today.adplatform.full

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.model.info.BaseAdLoader2
import ads.core.state.AdState
import ads.interstitial.FullAdLoadTask
import android.app.Activity
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

abstract class BaseFullUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher,
) : BaseAdLoader2(
    activity,
    page,
    adid,
    adsStatus,
    loader,
    request,
), IFullAd {

    var loadTime: Long = 0
    @JvmField
    var finishLoad = false
    var isTimeout = false
    /**
     * One task instance per loader, so removeCallbacks finds exactly the runnable that
     * startTimeoutCheck posted.
     */
    private var timeoutTask = FullAdLoadTask(this, loader, request)
    fun startTimeoutCheck() {
        isTimeout = false
        finishLoad = false
        val platform = AdState.holder.get().platform
        // Example: a cacheDuration of 5000 runs the task 5000 ms later unless it is cancelled
        // first.
        if (platform != null && platform.cacheDuration > 0) {
            AdState.holder.get().handler.postDelayed(
                timeoutTask,
                platform.cacheDuration,
            )
        }
    }

    fun cancelTimeoutCheck() {
        val platform = AdState.holder.get().platform
        if (platform != null && platform.cacheDuration > 0) {
            AdState.holder.get().handler.removeCallbacks(timeoutTask)
        }
    }

    /**
     * Ends the pending load timeout once the network has delivered the ad.
     */
    fun markLoaded() {
        cancelTimeoutCheck()
    }
}
