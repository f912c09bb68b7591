/*
 * Starts a Vungle banner request for one page and ad unit. When the SDK is not yet initialised, it
 * initialises it first. load goes straight to loadRequest if VungleAds is ready. Otherwise it
 * calls VungleAds.init with the platform's app id and continues from the success callback, while
 * an init error moves the request on to the next ad. onDestroy cancels the load timeout, then
 * finishes and releases the banner view.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity
import app.background.TaskRunner
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleBannerView
import com.vungle.ads.VungleError
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.core.state.AdState
import app.strings.StringLookup
import adcache.AdLog

/**
 * Vungle banner
 */
class BannerVungle(activity: Activity,
                   page: String,
                   adid: String,
                   logStatus: LogStatus,
                   loader: AdRequestRouter,
                   request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, logStatus, loader, request) {
    var isFirstShow = false
    var vungleBannerView: VungleBannerView? = null

    override fun load() {
        if (VungleAds.isInitialized()) {
            loadRequest()
        } else {
            val context = activity.applicationContext
            // The platform must be set before load is called on an uninitialised SDK; the !!
            // throws otherwise.
            VungleAds.init(context, AdState.holder.get().platform!!.vungleAppId,
                object : InitializationListener {
                    override fun onSuccess() {
                        AdLog.log(StringLookup.decode(-158454114151653L))
                        loadRequest()
                    }

                    override fun onError(vungleError: VungleError) {
                        vungleError.printStackTrace()
                        AdLog.log(StringLookup.decode(-158531423562981L) + vungleError.message)
                        try {
                            // Exceptions from the fallback are caught and printed so they do not
                            // escape the SDK callback.
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }

    }

    fun loadRequest() {
        // Posts a TaskRunner, built from this loader and the value 2, to StatManager's UI-thread
        // runner.
        StatManager.getInstance()!!.postRunOnUiThread(TaskRunner(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timeout is cancelled first so its task cannot act for a destroyed loader.
        cancelTimeout()
        if (vungleBannerView != null) {
            vungleBannerView!!.finishAd()
            // The listener is cleared so the finished view cannot call back into this object.
            vungleBannerView?.adListener = null
            vungleBannerView = null
        }
    }

}
