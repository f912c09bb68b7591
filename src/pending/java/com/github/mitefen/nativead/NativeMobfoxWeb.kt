/*
 * Holds the fields of a native web ad, which NativeMobfoxWebOnAdLoaded fills from a parsed
 * response. notifyAdReady hands the ad, with the number 4, to a UiRunnable posted on the UI
 * thread.
 */
package com.github.mitefen.nativead

import android.app.Activity
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.github.mitefen.views.VisibilityContainer
import ads.AdConfig
import ads.AdSettings
import natives.BaseNativeWeb
import tasks.UiRunnable

class NativeMobfoxWeb(
    activity: Activity,
    placement: String,
    format: String,
    state: LogStatus,
    settings: AdSettings,
    config: AdConfig
) :
    BaseNativeWeb(activity, placement, format, state, settings, config) {

    /**
     * Every ad field stays null until a response sets it, and an asset missing from the response
     * leaves its field null.
     */
    var clickUrl: String? = null
    var clickTrackers: List<String>? = null
    var impressionTrackers: List<String>? = null
    var title: String? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var description: String? = null
    var ctaText: String? = null

    var visibilityContainer: VisibilityContainer? = null

    var startTime: Long = 0

    fun notifyAdReady() {
        // 4 selects the task the runnable performs on this ad
        StatManager.getInstance()!!.postRunOnUiThread(UiRunnable(this, 4))
    }
}
