/*
 * Loads a banner from the app's own message cache rather than an ad SDK: load asks
 * MessageCache.store for the entry keyed by adid on the UI thread, and onDestroy drops the stored
 * PlatformMessage.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity

import app.ads.cache.MessageCache
import com.google.android.exoplayer2.o00O0O_2
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

import ads.banner.callback.PlatformMessageHandler
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

class BannerCustom(
    activity: Activity, page: String, adid: String,
    adsStatus: LogStatus, loader: AdRequestRouter, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField var platformMessage: PlatformMessage? = null
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            // The same o00O0O_2 object goes both into the PlatformMessageHandler and into fetch's
            // separate third argument, so both paths end in one shared object.
            val failed = o00O0O_2(this, 0)
            MessageCache.store.fetch(adid, PlatformMessageHandler(this, failed), failed)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }

}
