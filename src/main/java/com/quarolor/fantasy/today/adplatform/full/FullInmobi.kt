/*
 * InMobi full-screen loader. Until the SDK reports itself initialized, load runs InMobi init with
 * GDPR settings built here and the inmobiAppId from the AdState platform. On success the init
 * callback continues with loadRequest. On error it logs and calls loader.loadNextAd(request) to
 * move on. Once the SDK is initialized, load goes straight to loadRequest, which posts an
 * AdLoadTask through StatManager. show and onDestroy use inmobiFullAd, which survives destroy
 * while the shared cache holds this adid.
 */
package com.quarolor.fantasy.today.adplatform.full

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import adcache.AdLog
import ads.core.state.AdState
import app.ads.tasks.AdLoadTask
import android.app.Activity
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import org.json.JSONException
import org.json.JSONObject
import app.strings.StringLookup

/**
 * @Description 包含播放
 */
class FullInmobi(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher,
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {


    @JvmField var inmobiFullAd: InMobiInterstitial? = null

    /**
     * InMobi第一次进行广告请求前必须要先初始化InMobi SDK。
     */
    override fun load() {
        // After a failed init this check stays false, so the next load tries init again.
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            val gdprConsent =
                JSONObject()
            // A failed put is only printed, so init still runs with whatever keys were added
            // before it.
            try {
                gdprConsent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                gdprConsent.put(StringLookup.lookup(-212042421103845L), StringLookup.lookup(-212055306005733L))
                gdprConsent.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringLookup.lookup(-212063895940325L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val applicationContext = activity.applicationContext
            val platform = AdState.holder.get().platform
            // platform is dereferenced with !!, so a missing AdState platform throws here before
            // any callback is registered.
            InMobiSdk.init(
                applicationContext,
                platform!!.inmobiAppId,
                gdprConsent,
                object : SdkInitializationListener {
                    override fun onInitializationComplete(error: Error?) {
                        if (error != null) {
                            AdLog.log(StringLookup.lookup(-236205907111141L) + error.message)
                            try {
                                // Exceptions from moving to the next ad are printed, so the init
                                // callback always returns normally.
                                loader.loadNextAd(request)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            AdLog.log(StringLookup.lookup(-236128597699813L))
                            loadRequest()
                        }
                    }
                })
        }
    }

    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeoutCheck()
        if (cache[adid] == null) {
            // Same cache rule as AdColony: an ad still cached under this adid keeps its reference
            // after destroy.
            inmobiFullAd = null
        }
    }

    override fun show() {
        inmobiFullAd?.show()
    }

    companion object {
        @JvmField var cache = LinkedHashMap<String, Any>()
    }
}
