/*
 * Wraps an AppLovin MAX app-open ad in the same way as OpenAdmob: load() hands a task to
 * StatManager.postRunOnUiThread, and onDestroy() destroys maxOpenAd unless the class-wide cache
 * holds a non-null entry for adid.
 */
package com.quarolor.fantasy.today.adplatform.open

import android.app.Activity
import android.text.TextUtils
import androidx.core.view.OooOOO0_2
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.applovin.mediation.ads.MaxAppOpenAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class OpenMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {
    var maxOpenAd: MaxAppOpenAd? = null
    companion object {
        val cache = LinkedHashMap<String, Any?>()
    }
    override fun onDestroy() {
        super.onDestroy()
        if (cache[adid] == null) {
            maxOpenAd?.destroy()
            maxOpenAd = null
        }
    }

    override fun show() {
        // A null or not-ready ad makes show() a silent no-op.
        maxOpenAd?.let { maxOpenAd ->
            if (maxOpenAd.isReady) {
                // A non-empty page is passed to the SDK as the placement name; otherwise the ad
                // shows without one.
                if (!TextUtils.isEmpty(page)) {
                    maxOpenAd.showAd(page)
                } else {
                    maxOpenAd.showAd()
                }
            }
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(OooOOO0_2(this, 4))
    }
}
