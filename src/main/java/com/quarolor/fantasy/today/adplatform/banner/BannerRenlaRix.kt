/*
 * Loads a RenlaRix banner or medium-rectangle ad for one page and ad unit, and reports what
 * happens to it back to the request. load posts an SdkInitTask to StatManager's UI-thread runner.
 * loadBanner builds the view, sizing it with isBanner. It attaches one listener, turns on
 * auto-refresh and starts the request. Because refresh repeats the listener callbacks, isFirstShow
 * limits impression logging to the first render. The same flag decides whether an error falls back
 * to the next ad or reports a failure.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity
import android.view.ViewGroup
import com.renlarix.sdk.AdError
import com.renlarix.sdk.RenlaRixBannerAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.core.state.AdState
import ads.stats.report.EventReporter
import app.ads.loader.SdkInitTask
import app.strings.StringLookup
import adcache.AdLog

/**
 * RenlaRix banner
 */
class BannerRenlaRix(
    activity: Activity,
    page: String,
    adid: String,
    logStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, logStatus, loader, request) {

    /**
     * False until the first onAdRendered and never reset, so later refreshes neither log a second
     * impression nor restart the fallback chain on error.
     */
    var isFirstShow = false
    /**
     * The live SDK view; null before loadBanner runs and after onDestroy.
     */
    var banner: RenlaRixBannerAd? = null

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(SdkInitTask(this, 3))
    }

    fun loadBanner() {
        try {
            // adsStatus.type 1 gives a 320x50 banner; any other type, for example 2, gives
            // 300x250.
            banner = RenlaRixBannerAd(
                activity,
                adid,
                if (isBanner) RenlaRixBannerAd.AdSize.BANNER_320x50 else RenlaRixBannerAd.AdSize.BANNER_300x250
            )
            banner!!.setListener(object : RenlaRixBannerAd.Listener {
                override fun onAdLoaded() {
                    StringLookup.decode(-174774989876453L)
                    AdState.holder.get().platform?.isDebug
                    // An ad that arrives after the activity or this loader is gone is released
                    // instead of shown.
                    if (activity.isDestroyed || isDestroy) {
                        onDestroy()
                        StringLookup.decode(-174671910661349L)
                        AdState.holder.get().platform?.isDebug
                        return
                    }
                    var container: ViewGroup? = null
                    // After a refresh the view may already sit in a parent, so it is detached
                    // first; addView would fail on a view that still has a parent.
                    if (banner?.parent != null) {
                        container = banner?.parent as ViewGroup
                        if (container != null) {
                            container.removeView(banner)
                        }
                    }
                    // An attached old parent means the ad is already on screen, so the view goes
                    // back in place without a new onAdLoaded. Otherwise it is wrapped by
                    // addBannerMargin and handed to the callback.
                    if (container != null && container.isAttachedToWindow) {
                        // added
                        container.addView(banner)
                    } else {
                        // add
                        val view = addBannerMargin(banner)
                        request.callback?.onAdLoaded(this@BannerRenlaRix, view)
                    }
                }

                override fun onAdNotFilled() {
                    // No fill takes the same path as an error.
                    onAdError(AdError.NO_FILL)
                }

                override fun onAdExpired() {
                    // Expiry, expand and collapse are only logged and change no state.
                    AdLog.log(StringLookup.decode(-173409190276325L))
                }

                override fun onAdExpanded() {
                    AdLog.log(StringLookup.decode(-173718427921637L))
                }

                override fun onAdCollapsed() {
                    AdLog.log(StringLookup.decode(-173580988968165L))
                }

                override fun onAdClicked() {
                    StringLookup.decode(-174220939095269L)
                    AdState.holder.get().platform?.isDebug
                    // The click is logged and reported only when a platform is set, but
                    // request.callback is told about the click either way.
                    val adPlatform = AdState.holder.get().platform
                    if (adPlatform != null) {
                        adPlatform.saveLog(
                            StringLookup.decode(-174109269945573L),
                            StringLookup.decode(-174126449814757L),
                            page,
                            StringLookup.decode(-174070615239909L),
                            PlatformName.getName(adsStatus.name),
                            StringLookup.decode(-174044845436133L),
                            PlatformType.getName(adsStatus.type),
                            StringLookup.decode(-174010485697765L),
                            StringLookup.decode(-173443550014693L)
                        )
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.decode(-173400600341733L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    request.callback?.onAdClicked()
                }

                override fun onAdError(adError: AdError?) {
                    AdLog.log(StringLookup.decode(-173276046290149L) + adError?.errorMessage)
                    // The view is released before deciding what comes next. Before the first
                    // render, loadNextAd moves on to the next source and any exception it throws
                    // is swallowed. After it, the failure goes to the callback.
                    onDestroy()
                    if (!isFirstShow) {
                        try {
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        request.callback?.onAdFailed()
                    }
                }

                override fun onAdRendered() {
                    StringLookup.decode(-174564536478949L)
                    AdState.holder.get().platform?.isDebug
                    // Returning here leaves isFirstShow false, so a render after the activity is
                    // destroyed is not counted and a later render still can be.
                    if (activity.isDestroyed) {
                        "${activity.javaClass}" + StringLookup.decode(-173911701449957L)
                        AdState.holder.get().platform?.isDebug
                        return
                    }
                    if (!isFirstShow) {
                        // Set before logging, so the block below runs once per instance: one log,
                        // one report, one onAdShown and one incrementCount.
                        isFirstShow = true
                        val adPlatform = AdState.holder.get().platform
                        if (adPlatform != null) {
                            adPlatform.saveLog(
                                StringLookup.decode(-173864456809701L),
                                StringLookup.decode(-173881636678885L),
                                page,
                                StringLookup.decode(-173842981973221L),
                                PlatformName.getName(adsStatus.name),
                                StringLookup.decode(-173817212169445L),
                                PlatformType.getName(adsStatus.type),
                                StringLookup.decode(-173782852431077L),
                                StringLookup.decode(-174246708899045L)
                            )
                            EventReporter.report(
                                activity,
                                page,
                                StringLookup.decode(-174212349160677L),
                                PlatformName.getName(adsStatus.name),
                                PlatformType.getName(adsStatus.type),
                                adid
                            )
                        }
                        request.callback?.onAdShown(page)
                        request.incrementCount()
                    }
                }
            })
            // Refresh is on with an interval of 60, which is why the load and render callbacks
            // must cope with running again.
            banner!!.setAutorefreshEnabled(true)
            banner!!.setAutorefreshInterval(60)
            banner!!.loadAd()
        } catch (e: Exception) {
            // Any exception while building or starting the view falls back to the next ad, as a
            // load error would.
            e.printStackTrace()
            try {
                loader.loadNextAd(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field lets callbacks that arrive later see no view.
        banner?.destroy()
        banner = null
    }

}
