package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import android.content.Intent
import android.text.TextUtils
import adcache.AdLog
import app.ads.cache.MessageCache
import app.events2.MultiCallback
import app.tasks.CallbackDispatcher
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage
import com.quarolor.fantasy.today.adplatform.custom.rewarded.AdPlatformRewardedActivity
import com.quarolor.fantasy.today.statistics.utils.action.Action1

/**
 * A house rewarded ad: its message comes from the server, its media are downloaded into the cache
 * ([urlMapping]: media URL -> cached file name), and it shows in AdPlatformRewardedActivity.
 */
class RewardedCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var platformMessage: PlatformMessage? = null
    @JvmField
    var urlMapping: Map<String, String>? = null

    override fun load() {
        if (TextUtils.isEmpty(adid)) {
            loader.loadNextAd(request)
            return
        }
        val onError = MultiCallback(this, 0)
        MessageCache.store.fetch(adid, Action1 { message ->
            platformMessage = message
            MessageCache.store.prefetch(message, CallbackDispatcher(this, 0), onError)
        }, onError)
    }

    override fun show() {
        if (!isDestroy && platformMessage != null) {
            AdPlatformRewardedActivity.rewardedCustom = this
            val intent = Intent(activity, AdPlatformRewardedActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                if (!activity.isDestroyed) {
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            AdLog.log("RewardedCustom.show: destroyed=" + isDestroy + " message=" + platformMessage)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }
}
