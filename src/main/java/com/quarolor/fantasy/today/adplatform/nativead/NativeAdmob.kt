/*
 * Wraps an AdMob native ad: load posts a NativeLoadRunnable built from this wrapper onto the UI
 * thread through StatManager, and onDestroy runs the base teardown, then destroys and clears any
 * held NativeAd.
 */
package com.quarolor.fantasy.today.adplatform.nativead

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.google.android.gms.ads.nativead.NativeAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import nativeload.NativeLoadRunnable

class NativeAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Null until set from outside this class; it is cleared after destroy, so a second onDestroy
     * does nothing to it.
     */
    var nativeAd: NativeAd? = null
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(NativeLoadRunnable(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.also {
            it.destroy()
            nativeAd = null
        }
    }
}
