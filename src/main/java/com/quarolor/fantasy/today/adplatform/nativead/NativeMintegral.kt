/*
 * Wraps a Mintegral native ad: load posts a NativeActionRunnable built from this wrapper to the UI
 * thread, and onDestroy releases any held MBNativeHandler after the base teardown.
 */
package com.quarolor.fantasy.today.adplatform.nativead

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import app.dispatch.NativeActionRunnable
import com.mbridge.msdk.out.MBNativeHandler
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class NativeMintegral(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField var mNativeHandle: MBNativeHandler? = null
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(NativeActionRunnable(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handler is released but left assigned, so a later onDestroy calls release on it
        // again.
        mNativeHandle?.release()
    }
}
