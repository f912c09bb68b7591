/*
 * Loads an InMobi native ad, initializing the InMobi SDK first when needed. If the SDK is already
 * initialized, load goes straight to loadRequest. Otherwise it builds a consent JSONObject and
 * calls InMobiSdk.init with the app id from AdState's platform. The init callback then either
 * calls loadRequest or, on error, logs and hands the request to loader.loadNextAd. loadRequest
 * posts an AdLoadRunnable for this wrapper to the UI thread, and onDestroy destroys any held
 * InMobiNative.
 */
package com.quarolor.fantasy.today.adplatform.nativead

import ads.core.state.AdState
import ads.listener.AdLoadRunnable
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import android.app.Activity
import adcache.AdLog
import app.strings.StringLookup
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import org.json.JSONException
import org.json.JSONObject

class NativeInmobi(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    var inmobiNative: InMobiNative? = null
    /**
     * Exposed as a plain field for Java callers; this class never assigns it.
     */
    @JvmField var inmobiAdLoader: NativeAdEventListener? = null

    override fun load() {
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            val consent = JSONObject()
            // A JSONException from put is only printed, so init still runs with whatever entries
            // were added before the failure.
            try {
                consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false);
                consent.put(StringLookup.decode(-241535961525477L), StringLookup.decode(-241497306819813L));
                consent.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringLookup.decode(-241505896754405L));
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val applicationContext = activity.applicationContext
            // Throws if AdState.holder.platform is null.
            val adPlatform = AdState.holder.get().platform!!
            InMobiSdk.init(
                applicationContext,
                adPlatform.inmobiAppId,
                consent,
                object : SdkInitializationListener {
                    override fun onInitializationComplete(error: Error?) {
                        // A non-null error means init failed, so nothing is loaded here and the
                        // same request goes to loader.loadNextAd instead; exceptions from that
                        // call are printed, not rethrown.
                        if (error != null) {
                            AdLog.log(StringLookup.decode(-240522349243621) + error?.message)
                            try {
                                loader.loadNextAd(request)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            AdLog.log(StringLookup.decode(-239964003495141))
                            loadRequest()
                        }
                    }
                })
        }
    }

    fun loadRequest() {
        StatManager.getInstance().postRunOnUiThread(AdLoadRunnable(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        inmobiNative?.destroy()
    }
}
