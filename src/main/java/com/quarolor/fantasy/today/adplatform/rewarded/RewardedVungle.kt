/*
 * Wraps a Vungle rewarded ad in the shared BaseRewardedAdUtils flow. load() first makes sure the
 * Vungle SDK is initialized with the platform's Vungle app id from AdState, then queues the real
 * request as an AdLoadTask on the UI thread. If initialization fails, the router moves on to its
 * next ad for the same dispatcher. show() plays the held RewardedAd only when it reports it can
 * play, and onDestroy() stops the timer and drops that reference.
 */
package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import app.ads.loader.AdLoadTask
import adcache.AdLog
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import app.strings.StringLookup
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.vungle.ads.InitializationListener
import com.vungle.ads.RewardedAd
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError

class RewardedVungle(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    companion object {
        @JvmField
        val cache = LinkedHashMap<String, RewardedVungle>()
    }

    /**
     * This stays null until it is assigned, and show() does nothing while it is null.
     */
    @JvmField var vungleRwardedAd: RewardedAd? = null
    var hasGetRewarded = false

    override fun load() {
        // When the SDK is already initialized, the request is queued right away and the init
        // callback is skipped.
        if (VungleAds.isInitialized()) {
            loadRequest()
        } else {
            val applicationContext = activity.applicationContext
            VungleAds.init(
                applicationContext,
                AdState.holder.get().platform!!.vungleAppId,
                object : InitializationListener {
                    override fun onSuccess() {
                        AdLog.log(StringLookup.get(-157552171019493))
                        loadRequest()
                    }

                    override fun onError(vungleError: VungleError) {
                        vungleError.printStackTrace()
                        AdLog.log(StringLookup.get(-156899335990501) + vungleError.message)
                        try {
                            // Any exception from the router is caught and printed here, so it does
                            // not escape the SDK callback.
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        // Because the reference is cleared, any later show() call does nothing.
        vungleRwardedAd = null
    }

    override fun show() {
        val rewardedAd = vungleRwardedAd
        if (rewardedAd?.canPlayAd() == true) {
            vungleRwardedAd?.play()
        }
    }

    fun loadRequest() {
        // The !! throws if StatManager has no instance.
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 1))
    }
}
