/*
 * Loads and shows a RenlaRix rewarded ad for one page and ad id, and passes load, show, click,
 * reward and close events to the request's callback. On failure it falls back to the router's next
 * ad. load() only posts a DispatchRunnable built from this instance to the UI thread, and loadAd()
 * does the loading. loadAd() first checks the shared companion cache, then creates the SDK ad,
 * attaches the listener, starts the timer and calls loadAd on the SDK object. The base-class flags
 * isDestroy and isTimeout decide whether a late load still reaches the caller.
 */
package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import app.background.DispatchRunnable
import app.strings.StringLookup
import adcache.AdLog
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.stats.report.EventReporter
import com.renlarix.sdk.AdError
import com.renlarix.sdk.RenlaRixRewardedAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import java.util.Date

/**
 * Rewarded RenlaRix ad. A loaded instance is kept in the shared cache under its ad id, so a
 * later request for the same id can reuse it instead of loading again.
 */
class RewardedRenlaRix(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity,page,adid,adsStatus, loader, request) {

    /**
     * Null until loadAd creates it; after that it holds the SDK ad that show() uses.
     */
    var rewarded: RenlaRixRewardedAd? = null

    /**
     * The handle is kept whenever any instance is cached under this ad id, not only this one, so a
     * cached entry keeps a usable ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        if(cache[adid] == null){
            rewarded = null
        }
    }

    /**
     * If the ad is null or not loaded, nothing is shown and no callback fires.
     */
    override fun show() {
        if (rewarded?.isLoaded == true) {
            rewarded!!.showAd()
        }
    }

    override fun load() {
        // The `!!` throws if StatManager has no instance.
        StatManager.getInstance()!!.postRunOnUiThread(DispatchRunnable(this, 4))
    }

    fun loadAd(){
        try {
            val ccv = cache[adid]
            // Example: an entry loaded 20 minutes ago is 1,200,000 ms old, which is under the
            // 1,800,000 ms limit, so it is reused if still loaded; at 40 minutes it is dropped and
            // a fresh ad is loaded.
            if(ccv != null){
                // Reuse a cached ad that was loaded within the last 30 minutes
                if(System.currentTimeMillis() - ccv.loadTime < 1000 * 60 * 30 && ccv.rewarded?.isLoaded == true){
                    // The listener reads page, activity, adsStatus, loader and request from its
                    // own instance, so rebinding them sends the reused ad's later render, click
                    // and reward events to the current caller.
                    ccv.activity = activity
                    ccv.page = page
                    ccv.adsStatus = adsStatus
                    ccv.loader = loader
                    ccv.request = request
                    StringLookup.lookup(-276771873221861L) + Date(ccv.loadTime)
                    AdState.holder.get().platform?.isDebug()
                    // The callback receives the cached instance, not this one, so the caller must
                    // show that object; this instance never creates an SDK ad or starts its timer.
                    request.callback?.onAdLoaded(ccv, null)
                    return
                }
                StringLookup.lookup(-276604369497317L)
                AdState.holder.get().platform?.isDebug()
                // A stale or unloaded entry is evicted before a new load replaces it.
                cache.remove(adid)
            }
            rewarded = RenlaRixRewardedAd(
                activity,
                adid,
            )
            rewarded?.setListener(object : RenlaRixRewardedAd.Listener {
                override fun onAdLoaded() {
                    StringLookup.lookup(-142584209992933L)
                    AdState.holder.get().platform?.isDebug()
                    // The ad is timestamped and cached before the destroyed or timeout check, so a
                    // load that arrives too late is still kept for a later request with the same
                    // id.
                    loadTime = System.currentTimeMillis()
                    cache[adid] = this@RewardedRenlaRix
                    // A late or orphaned load gets no onAdLoaded; onDestroy keeps the SDK handle
                    // because the cache entry now exists.
                    if (activity?.isDestroyed == true || isDestroy || isTimeout) {
                        onDestroy()
                        StringLookup.lookup(-142489720712421L)
                        AdState.holder.get().platform?.isDebug()
                        return
                    }
                    // finishLoad is set and the timer stopped before the caller is told.
                    finishLoad = true
                    stopTimer()
                    request.callback?.onAdLoaded(this@RewardedRenlaRix, null)
                }

                override fun onAdNotFilled() {
                    // A no-fill goes through the same path as an error, so it also destroys this
                    // instance and tries the next ad.
                    onAdError(AdError.NO_FILL)
                }

                // Logging, event reporting and the count increment run only when a platform is
                // set, but onAdShown always fires.
                override fun onAdRendered() {
                    StringLookup.lookup(-142923512409317L)
                    AdState.holder.get().platform?.isDebug()
                    val platform = AdState.holder.get().platform
                    if (platform != null) {
                        platform.saveLog(
                            StringLookup.lookup(-142829023128805L),
                            StringLookup.lookup(-142777483521253L),
                            page,
                            StringLookup.lookup(-142738828815589L),
                            PlatformName.getName(adsStatus.name),
                            StringLookup.lookup(-142713059011813L),
                            PlatformType.getName(adsStatus.type),
                            StringLookup.lookup(-142678699273445L),
                            StringLookup.lookup(-142111763590373L)
                        )
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.lookup(-142077403852005L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                        request.incrementCount()
                    }
                    request.callback?.onAdShown(page)
                    // The shown ad is evicted so it is never handed out again by the cache.
                    cache.remove(adid)
                }

                override fun onAdExpired() {
                    AdLog.log(StringLookup.lookup(-142313627053285L))
                    // The identity check stops an older instance's expiry from evicting a newer
                    // instance cached under the same id.
                    if (cache[adid] === this@RewardedRenlaRix) {
                        cache.remove(adid)
                    }
                }

                override fun onAdError(error: AdError?) {
                    AdLog.log(StringLookup.lookup(-142120353524965L) + error?.errorMessage)
                    onDestroy()
                    // After a timeout no fallback is started from here.
                    if (isTimeout) {
                        return
                    }
                    try {
                        // Errors while switching to the next ad are only printed.
                        loader.loadNextAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onUserEarnedReward() {
                    StringLookup.lookup(-141377324182757L)
                    AdState.holder.get().platform?.isDebug()
                    request.callback?.onUserRewarded()
                }

                override fun onAdClicked() {
                    StringLookup.lookup(-142017274309861L)
                    AdState.holder.get().platform?.isDebug()
                    val platform = AdState.holder.get().platform
                    if (platform != null) {
                        platform.saveLog(
                            StringLookup.lookup(-141914195094757L),
                            StringLookup.lookup(-141931374963941L),
                            page,
                            StringLookup.lookup(-141875540389093L),
                            PlatformName.getName(adsStatus.name),
                            StringLookup.lookup(-141849770585317L),
                            PlatformType.getName(adsStatus.type),
                            StringLookup.lookup(-142365166660837L),
                            StringLookup.lookup(-142347986791653L)
                        )
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.lookup(-142305037118693L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    request.callback?.onAdClicked()
                }

                override fun onAdClosed() {
                    StringLookup.lookup(-141471813463269L)
                    AdState.holder.get().platform?.isDebug()
                    request.callback?.onAdClosed()
                }
            })
            // The listener is attached and the timer started before loadAd, so the load callbacks
            // find both in place.
            startTimer()
            rewarded!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                loader.loadNextAd(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Shared by all instances: one entry per ad id, and a newer load for the same id
         * overwrites the older entry.
         */
        val cache = LinkedHashMap<String, RewardedRenlaRix>()
    }
}
