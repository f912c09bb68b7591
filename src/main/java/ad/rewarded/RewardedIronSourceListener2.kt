package ad.rewarded

import adcache.AdLog
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedIronSource

/**
 * The rewarded-video events of IronSource for one [RewardedIronSource]: availability is the load,
 * the reward is kept until the close (the close reports it first).
 */
class RewardedIronSourceListener2(private val ironSourceAd: RewardedIronSource) : RewardedVideoListener {

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        AdLog.log("IronSource rewarded available: $available")
        if (!available || ironSourceAd.finishLoad) {
            return
        }
        ironSourceAd.loadTime = System.currentTimeMillis()
        if (!ironSourceAd.activity.isDestroyed && !ironSourceAd.isDestroy && !ironSourceAd.isTimeout) {
            ironSourceAd.finishLoad = true
            ironSourceAd.stopTimer()
            ironSourceAd.request.callback?.onAdLoaded(ironSourceAd, null)
        } else {
            ironSourceAd.onDestroy()
        }
    }

    override fun onRewardedVideoAdOpened() {
        AdLog.log("IronSource rewarded opened")
    }

    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        ironSourceAd.hasGetRewarded = true
    }

    override fun onRewardedVideoAdClosed() {
        if (ironSourceAd.hasGetRewarded) {
            ironSourceAd.request.callback?.onUserRewarded()
        }
        ironSourceAd.request.callback?.onAdClosed()
        ironSourceAd.onDestroy()
    }
}
