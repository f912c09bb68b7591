/*
 * Wraps a Mintegral splash handler used as an app-open ad, with the same load, show and
 * cache-guarded destroy pattern as the other open loaders.
 */
package com.quarolor.fantasy.today.adplatform.open

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import app.dispatch.AdActionRunnable
import com.mbridge.msdk.out.MBSplashHandler
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class OpenMintegral(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseOpenUtils(
    activity,
    page,
    adid,
    adsStatus,
    loader,
    request
) {
    @JvmField var hasAd = false
    @JvmField var mtgOpenAd: MBSplashHandler? = null
    companion object {
        @JvmField val cache = LinkedHashMap<String, Any?>()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cache[adid] == null) {
            mtgOpenAd?.onDestroy()
            mtgOpenAd = null
        }
    }

    /**
     * The ad is drawn into adLayout, so a null handler, a null container, an unready handler or
     * hasAd false each make show() a silent no-op.
     */
    override fun show() {
        mtgOpenAd?.let { mtgOpenAd ->
            adLayout?.let { adLayout ->
                if (mtgOpenAd.isReady()) {
                    if (hasAd) {
                        mtgOpenAd.show(adLayout)
                    }
                }
            }
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdActionRunnable(this, 3))
    }
}
