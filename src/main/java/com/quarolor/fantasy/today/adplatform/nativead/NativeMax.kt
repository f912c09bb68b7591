/*
 * Wraps an AppLovin MAX native ad: load posts an OooO0OO_2 built from this wrapper to the UI
 * thread, and onDestroy asks the held MaxNativeAdLoader to destroy the held MaxAd.
 */
package com.quarolor.fantasy.today.adplatform.nativead

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import androidx.activity.OooO0OO_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class NativeMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    companion object {
        /** Native ads by ad unit id; an entry is dropped once its ad has paid revenue. */
        @JvmField
        val adCache = HashMap<String, MaxAd>()
    }

    var maxAdLoader: MaxNativeAdLoader? = null
    var maxNative: MaxAd? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(OooO0OO_2(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is destroyed unless both maxNative and maxAdLoader are set; neither field is
        // cleared afterwards, and adCache, which all instances share, is not touched here.
        maxNative?.also {
            maxAdLoader?.destroy(it)
        }
    }
}
