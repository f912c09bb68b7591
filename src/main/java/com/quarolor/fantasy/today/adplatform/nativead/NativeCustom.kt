/*
 * Wraps a native ad delivered as a PlatformMessage: load posts an AdActionRunnable built from this
 * wrapper to the UI thread, and onDestroy only drops the message reference after the base
 * teardown.
 */
package com.quarolor.fantasy.today.adplatform.nativead

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.renlarix.sdk.AdActionRunnable
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class NativeCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField var platformMessage: PlatformMessage? = null
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdActionRunnable(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }
}
