/*
 * Loads and shows a RenlaRix interstitial, reusing loaded ads across requests through a static
 * cache keyed by ad id. loadCachedAd serves a cached ad younger than 30 minutes, or arms a timeout
 * and starts an SDK load whose listener drives the rest. A loaded ad is cached before the caller
 * hears of it, so a late load stays reusable. Rendering evicts the ad, and expiry evicts it if it
 * is the one cached. Errors move to the router's next ad unless timed out.
 */
package com.quarolor.fantasy.today.adplatform.full

import android.app.Activity
import com.renlarix.sdk.AdError
import com.renlarix.sdk.RenlaRixInterstitialAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import java.util.Date
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.stats.report.EventReporter
import app.strings.StringLookup
import adcache.AdLog
import app.dispatch.SdkActionRunnable

class FullRenlaRix : BaseFullUtils {

    /**
     * Cleared on close, or on destroy when nothing is cached under adid.
     */
    var interstitial: RenlaRixInterstitialAd? = null

    constructor(
        activity: Activity, page: String, adid: String, adsStatus: LogStatus,
        loader: AdRequestRouter, request: AdDispatcher) :
            super(activity, page, adid, adsStatus, loader, request)

    fun loadCachedAd() {
        try {
            // cache is shared, so a hit may be a different FullRenlaRix object from this one.
            val value = cache[adid]
            if (value != null) {
                // Reuse a cached ad that was loaded less than 30 minutes ago
                if ((System.currentTimeMillis() - value.loadTime) < 30 * 60 * 1000 && value.interstitial?.isLoaded == true) {
                    // The cached object is pointed at this request, so its listener callbacks
                    // reach the current caller.
                    value.activity = activity
                    value.page = page
                    value.adsStatus = adsStatus
                    value.loader = loader
                    value.request = request
                    StringLookup.decode(-221839241506021L) + Date(value.loadTime)

                    val logPlatform = AdState.holder.get()
                    logPlatform.platform?.isDebug()

                    // The cached instance, not this one, is returned, so show reaches the loaded
                    // ad.
                    request.callback?.onAdLoaded(
                        value, null
                    )
                    return
                }
                StringLookup.decode(-221173521575141L)
                val state = AdState.holder.get()
                if (state.platform?.isDebug() == true) {}
                // Stale or no-longer-loaded entries are dropped before a fresh load.
                cache.remove(adid)
            }
            // Armed before loadAd; a successful load cancels it below, and isTimeout gates the
            // listener.
            startTimeoutCheck()
            interstitial = RenlaRixInterstitialAd(activity, adid)
            interstitial!!.setListener(object : RenlaRixInterstitialAd.Listener {
                override fun onAdLoaded() {
                    StringLookup.decode(-223643127770341L)
                    val state = AdState.holder.get()
                    if (state.platform?.isDebug() == true) {}

                    // loadTime feeds the 30-minute check. Caching happens before the teardown
                    // test, so a late load is kept.
                    this@FullRenlaRix.loadTime = System.currentTimeMillis()
                    cache[adid] = this@FullRenlaRix
                    // If the activity is gone, or the request was destroyed or timed out, no
                    // callback fires. onDestroy keeps interstitial because the cache entry now
                    // exists.
                    if(activity.isDestroyed || isDestroy || isTimeout){
                        onDestroy()
                        StringLookup.decode(-223531458620645L)
                        val logPlatform = AdState.holder.get()
                        if (logPlatform.platform?.isDebug() == true) {}
                    } else {
                        finishLoad = true
                        cancelTimeoutCheck()
                        request.callback?.onAdLoaded(
                            this@FullRenlaRix, null
                        )
                    }
                }

                override fun onAdExpired() {
                    AdLog.log(StringLookup.decode(-222290213072101L))
                    // Identity check, so an older ad's expiry does not evict a newer instance
                    // cached under the same adid.
                    if (cache[adid] === this@FullRenlaRix) {
                        cache.remove(adid)
                    }
                }

                override fun onAdRendered() {
                    StringLookup.decode(-222865738689765L)
                    val state = AdState.holder.get()
                    if (state.platform?.isDebug() == true) {}

                    val logPlatform = AdState.holder.get()
                    logPlatform.platform?.apply{
                        saveLog(
                            StringLookup.decode(-222822789016805L), StringLookup.decode(-222771249409253L),
                            page, StringLookup.decode(-222784134311141L), PlatformName.getName(adsStatus.name),
                            StringLookup.decode(-222689645030629L), PlatformType.getName(adsStatus.type),
                            StringLookup.decode(-222655285292261L), StringLookup.decode(-223187861236965L)
                        )
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.decode(-223153501498597L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )

                        request.callback?.onAdShown(
                            page
                        )
                        request.incrementCount()
                    }

                    // A rendered ad is consumed, so the entry is removed whether or not it is this
                    // instance.
                    cache.remove(adid)
                }

                override fun onAdClosed() {
                    StringLookup.decode(-222650990324965L)
                    val state = AdState.holder.get()
                    if (state.platform?.isDebug() == true) {}

                    try {
                        interstitial = null
                        request.callback?.onAdClosed()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdNotFilled() {
                    // No fill takes the error path with AdError.NO_FILL.
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdClicked() {
                    StringLookup.decode(-223162091433189L)
                    val state = AdState.holder.get()
                    if (state.platform?.isDebug() == true) {}

                    val logPlatform = AdState.holder.get()
                    logPlatform.platform?.apply {
                        saveLog(
                            StringLookup.decode(-223041832348901L), StringLookup.decode(-223059012218085L),
                            page, StringLookup.decode(-223020357512421L), PlatformName.getName(adsStatus.name),
                            StringLookup.decode(-222994587708645L), PlatformType.getName(adsStatus.type),
                            StringLookup.decode(-222960227970277L), StringLookup.decode(-222324572810469L),
                        )
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.decode(-222281623137509L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    // Fires even when no platform is set.
                    request.callback?.onAdClicked()
                }

                override fun onAdError(error: AdError?) {
                    AdLog.log(
                        StringLookup.decode(-222200018758885L) + error?.errorMessage
                    )
                    onDestroy()
                    // After onDestroy, a timed-out request stops here instead of asking the router
                    // for the next ad.
                    if(isTimeout) return

                    try {
                        loader.loadNextAd(request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
            interstitial!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any setup exception falls through to the next ad; a failure there is only printed.
            try {
                loader.loadNextAd(request)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
        // Nulled only when nothing is cached for adid, so a cached ad keeps its SDK object.
        if (cache[adid] == null) {
            interstitial = null
        }
    }

    override fun show() {
        if (interstitial?.isLoaded == true) {
            interstitial!!.showAd()
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(
            kotlin.run {
                SdkActionRunnable(this, 2)
            },
        )
    }

    companion object {
        /**
         * Shared by every instance, with at most one ad per id; a later load for the same id
         * replaces the entry.
         */
        @JvmField val cache = LinkedHashMap<String, FullRenlaRix>()
    }
}
