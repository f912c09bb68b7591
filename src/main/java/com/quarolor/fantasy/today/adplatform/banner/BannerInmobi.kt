/*
 * Loads an InMobi banner, first initializing the InMobi SDK when it is not ready. load either
 * calls loadRequest directly or builds a consent object and calls InMobiSdk.init, then continues
 * in its callback: an error hands the request back to the router, success calls loadRequest.
 * onDestroy cancels the base timeout and destroys the view.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity

import com.inmobi.ads.InMobiBanner
import com.inmobi.sdk.InMobiSdk
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

import app.strings.StringLookup

import adcache.AdLog
import ads.banner.callback.InMobiBannerListener

import org.json.JSONException
import org.json.JSONObject

class BannerInmobi(
    activity: Activity, page: String, adid: String,
    adsStatus: LogStatus, loader: AdRequestRouter, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var isFirstShow: Boolean = false

    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            // the SDK has to be initialized before the banner request can be made
            val consent = JSONObject()
            try {
                // Consent is declared as unavailable; a JSONException is only printed, so init
                // still runs with whatever keys were added.
                consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                consent.put(StringLookup.decode(-172425642765541), StringLookup.decode(-172438527667429))
                consent.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringLookup.decode(-172447117602021))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            InMobiSdk.init(
                activity.applicationContext,
                AdState.holder.get().platform!!.inmobiAppId, consent
            ) { e ->
                if (e != null) {
                    AdLog.log(StringLookup.decode(-168186510044389) + e.message)
                    try {
                        // Hands the request back to the router for the next ad; an exception
                        // thrown there is printed, not passed up into the SDK callback.
                        loader.loadNextAd(request)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                } else {
                    AdLog.log(StringLookup.decode(-168109200633061))
                    loadRequest()
                }
            }
        }
    }

    var imobiBannerView: InMobiBanner? = null
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        imobiBannerView?.apply {
            this.destroy()
            imobiBannerView = null
        }
    }

    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread {
            try {
                // adid must be numeric: toLong throws NumberFormatException otherwise, and the
                // catch below turns that into a move to the next ad.
                imobiBannerView = InMobiBanner(activity, adid.toLong())
                imobiBannerView!!.setListener(InMobiBannerListener(this))
                imobiBannerView!!.load()
            } catch (e: Exception) {
                e.printStackTrace()
                loader.loadNextAd(request)
            }
        }
    }
}
