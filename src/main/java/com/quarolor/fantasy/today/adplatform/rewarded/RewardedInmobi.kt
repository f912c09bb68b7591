package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import adcache.AdLog
import ads.banner.callback.AdTaskRunner
import ads.core.state.AdState
import app.strings.StringLookup
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import org.json.JSONException
import org.json.JSONObject

/**
 * An InMobi rewarded ad (an InMobiInterstitial on a rewarded placement). The reward arrives before
 * the close; [hasGetRewarded] carries it to the close.
 */
class RewardedInmobi(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    companion object {
        @JvmField
        val cache = LinkedHashMap<String, RewardedInmobi>()
    }

    @JvmField
    var inmobiRewardedAd: InMobiInterstitial? = null
    var hasGetRewarded = false

    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
            return
        }
        val consent = JSONObject()
        try {
            consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        InMobiSdk.init(
            activity.applicationContext,
            AdState.holder.get().platform!!.inmobiAppId,
            consent,
            object : SdkInitializationListener {
                override fun onInitializationComplete(error: Error?) {
                    if (error != null) {
                        AdLog.log(StringLookup.lookup(-236205907111141L) + error.message)
                        try {
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        loadRequest()
                    }
                }
            })
    }

    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread(AdTaskRunner(this, 1))
    }

    override fun show() {
        val ad = inmobiRewardedAd
        if (ad != null && ad.isReady) {
            ad.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        if (cache[adid] !== this) {
            inmobiRewardedAd = null
        }
    }
}
