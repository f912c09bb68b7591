/*
 * Adds a load-timeout timer to BaseAdLoader2 for rewarded ad loaders: startTimer() posts one
 * shared RewardedLoadTask on the AdState handler and stopTimer() removes it, both only when the
 * current platform's cache duration is positive.
 */
package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import ad.rewarded.RewardedLoadTask
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.model.info.BaseAdLoader2
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

abstract class BaseRewardedAdUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseAdLoader2(activity, page, adid, adsStatus, loader, request) {
    /**
     * One task per loader; Handler.removeCallbacks drops every pending post of it, so repeated
     * startTimer() calls are all cancelled by a single stopTimer().
     */
    private val timeoutTask: RewardedLoadTask = RewardedLoadTask(this, loader, request)
    @JvmField var isTimeout = false
    @JvmField
    var finishLoad = false
    var loadTime: Long = 0

    // Schedules the load timeout task when the platform defines a positive duration.
    fun startTimer() {
        // Both flags are cleared on each start so results from an earlier attempt do not carry
        // into this one.
        isTimeout = false
        finishLoad = false
        val platform = AdState.holder.get().platform
        if (platform != null && platform.getCacheDuration() > 0L) {
            AdState.holder.get().handler.postDelayed(timeoutTask, platform.getCacheDuration())
        }
    }

    fun stopTimer() {
        val platform = AdState.holder.get().platform
        if (platform != null && platform.getCacheDuration() > 0L) {
            AdState.holder.get().handler.removeCallbacks(timeoutTask)
        }
    }

    abstract fun show()
}
