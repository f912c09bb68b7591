/*
 * Shared base for banner loaders, holding load and timeout flags, a BannerLoadTask used as the
 * timeout and a wrapper for the ad view. addBannerMargin places an ad view inside the banner or
 * medium-rectangle layout and sets up its close button. cancelTimeout and markLoaded remove the
 * timeout task from AdState's handler. isBanner turns adsStatus.type into the size choice that
 * both subclasses and layouts use.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import ads.banner.callback.BannerLoadTask
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.model.info.BaseAdLoader2

abstract class BaseBannerUtils(
    activity: Activity,
    page: String,
    adid: String,
    logStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseAdLoader2(activity, page, adid, logStatus, loader, request) {
    var isFinishLoad = false
    var isTimeout = false
    var loadTime: Long = 0
    var inflater: LayoutInflater? = LayoutInflater.from(activity)

    /**
     * loading timeout
     */
    var timeoutRunnable: BannerLoadTask =
        BannerLoadTask(this, loader, request)

    /**
     * add banner margin
     */
    fun addBannerMargin(adView: View?): LinearLayout {
        // The layout is inflated with no parent so the caller can attach it. A null inflater makes
        // the cast throw.
        val layout = inflater?.inflate(
            if (isBanner) R.layout.layout_ad_banner else R.layout.layout_ad_mrec,
            null,
            false
        ) as LinearLayout
        val adContainer = layout.findViewById<LinearLayout>(R.id.adview_banner_ad_container)
        // The container is cleared so it holds only the given ad view.
        adContainer.removeAllViews()
        adContainer.addView(adView)
        val adPlatform = AdState.holder.get().platform
        //close
        if (adPlatform != null) {
            // The close button is shown and wired only when the platform supplies a click
            // listener. With no platform set, it keeps its layout default.
            if (adPlatform.createClickListener(activity) == null) {
                layout.findViewById<View>(R.id.adview_banner_close_iv).visibility =
                    View.INVISIBLE
            } else {
                layout.findViewById<View>(R.id.adview_banner_close_iv).visibility =
                    View.VISIBLE
                layout.findViewById<View>(R.id.adview_banner_close_iv)
                    .setOnClickListener(adPlatform.createClickListener(activity))
            }
        }
        return layout
    }

    /**
     * Cancels the pending load timeout.
     */
    fun cancelTimeout() {
        val adState = AdState.holder.get()
        val adPlatform = adState.platform
        // The task is removed only when a platform is set and cacheDuration is above 0. With
        // cacheDuration 0 or no platform, this call does nothing.
        if (adPlatform != null && adPlatform.cacheDuration > 0) {
            adState.handler.removeCallbacks(timeoutRunnable)
        }
    }

    /**
     * Marks the load as arrived, so the pending timeout neither fires nor moves the request on.
     */
    fun markLoaded() {
        // The flag is set even when cancelTimeout removes nothing.
        isFinishLoad = true
        cancelTimeout()
    }

    open fun onResume() {}

    open fun onPause() {}

    /**
     * Type 1 picks the 320x50 size and layout_ad_banner; any other type picks 300x250 and
     * layout_ad_mrec.
     */
    val isBanner: Boolean
        get() = adsStatus.type == 1

}
