/*
 * Turns InMobi interstitial events into the load, show, click, reward and close callbacks of the
 * request held by one RewardedInmobi wrapper. A successful load stamps the load time and puts the
 * wrapper in the shared RewardedInmobi.cache under its adid. It hands the wrapper to the callback
 * only while the activity and wrapper are alive and the wrapper has not timed out. A failed load
 * destroys the wrapper and, unless it has timed out, asks its loader for the next ad. The reward
 * is not passed on when InMobi unlocks it: onRewardsUnlocked only sets hasGetRewarded, and
 * onAdDismissed reads that flag to send onUserRewarded just before onAdClosed.
 */
package ad.rewarded

import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.AdLog
import app.strings.StringLookup
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedInmobi
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

/**
 * Bound to a single wrapper, so every event acts on that wrapper's request, page, adid and flags.
 */
class RewardedInmobiListener(private val inmobiAd: RewardedInmobi): InterstitialAdEventListener() {

    override fun onAdClicked(interstitial: InMobiInterstitial, params: MutableMap<Any, Any>?) {
        super.onAdClicked(interstitial, params)
        StringLookup.decode(-273172690627813L)
        AdState.holder.get().platform?.isDebug
        AdState.holder.get().platform?.apply {
            saveLog(
                StringLookup.decode(-273121151020261L), StringLookup.decode(-273069611412709L), inmobiAd.page ,
                StringLookup.decode(-273030956707045L), PlatformName.getName(inmobiAd.adsStatus.name),
                StringLookup.decode(-273005186903269L), PlatformType.getName(inmobiAd.adsStatus.type) , StringLookup.decode(-272970827164901L),
                StringLookup.decode(-149258589170917L))

            // The click is logged and reported only when a platform is set, but the callback below
            // fires either way.
            EventReporter.report(inmobiAd.activity, inmobiAd.page,
                StringLookup.decode(-149215639497957L), PlatformName.getName(inmobiAd.adsStatus.name), PlatformType.getName(inmobiAd.adsStatus.type), inmobiAd.adid)
        }
        inmobiAd.request.callback?.onAdClicked()
    }

    override fun onAdDismissed(interstitial: InMobiInterstitial) {
        super.onAdDismissed(interstitial)
        StringLookup.decode(-273387438992613L)
        AdState.holder.get().platform?.isDebug
        // The ad leaves the cache before any callback runs, so a receiver reacting to the close no
        // longer finds it there.
        RewardedInmobi.cache.remove(inmobiAd.adid)
        // The reward goes out before the close, so a receiver sees onUserRewarded and then
        // onAdClosed; whether the reward is sent depends only on the flag set in
        // onRewardsUnlocked.
        if (inmobiAd.hasGetRewarded) {
            inmobiAd.request.callback?.onUserRewarded()
        }
        inmobiAd.request.callback?.onAdClosed()
    }

    override fun onAdDisplayed(interstitial: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdDisplayed(interstitial, info)
        StringLookup.decode(-272923582524645L)
        AdState.holder.get().platform?.isDebug
        AdState.holder.get().platform?.apply {
            saveLog(
                StringLookup.decode(-272880632851685L), StringLookup.decode(-272829093244133L), inmobiAd.page ,
                StringLookup.decode(-272790438538469L), PlatformName.getName(inmobiAd.adsStatus.name),
                StringLookup.decode(-272764668734693L), PlatformType.getName(inmobiAd.adsStatus.type), StringLookup.decode(-272730308996325L),
                StringLookup.decode(-272713129127141L))

            EventReporter.report(inmobiAd.activity, inmobiAd.page,
                StringLookup.decode(-273228525202661L), PlatformName.getName(inmobiAd.adsStatus.name), PlatformType.getName(inmobiAd.adsStatus.type), inmobiAd.adid)
            // The show count rises only when a platform is set, since the call sits inside the
            // apply block.
            inmobiAd.request.incrementCount()
        }
        inmobiAd.request.callback?.onAdShown(inmobiAd.page)
        // A shown ad is dropped from the cache after onAdShown, and onAdDismissed removes the same
        // adid again later.
        RewardedInmobi.cache.remove(inmobiAd.adid)
    }

    override fun onAdLoadFailed(interstitial: InMobiInterstitial, status: InMobiAdRequestStatus) {
        super.onAdLoadFailed(interstitial, status)
        AdLog.log(StringLookup.decode(-149181279759589L) + status.message)
        inmobiAd.onDestroy()
        // When the wrapper has timed out, no further ad is tried. Otherwise the loader is given
        // the same request for its next ad, and an exception from that attempt is printed rather
        // than thrown back into the SDK callback.
        if (!inmobiAd.isTimeout){
            try {
                inmobiAd.loader.loadNextAd(inmobiAd.request)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onAdLoadSucceeded(interstitial: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdLoadSucceeded(interstitial, info)
        StringLookup.decode(-273692381670629L)
        AdState.holder.get().platform?.isDebug
        // The load time is taken at the moment the SDK reports success.
        inmobiAd.loadTime = System.currentTimeMillis()
        RewardedInmobi.cache[inmobiAd.adid] = inmobiAd
        // All three conditions must hold. For example, a load that arrives after isTimeout was set
        // goes to the else branch and is destroyed instead of being reported.
        if (!inmobiAd.activity.isDestroyed && !inmobiAd.isDestroy && !inmobiAd.isTimeout){
            inmobiAd.finishLoad = true
            // finishLoad is set and the timer stopped before onAdLoaded, so the wrapper is already
            // marked loaded when the receiver gets it.
            inmobiAd.stopTimer()
            inmobiAd.request.callback?.onAdLoaded(inmobiAd, null)
        }else{
            inmobiAd.onDestroy()
            StringLookup.decode(-273580712520933L)
            AdState.holder.get().platform?.isDebug
        }
    }

    override fun onRewardsUnlocked(interstitial: InMobiInterstitial, rewards: MutableMap<Any, Any>?) {
        super.onRewardsUnlocked(interstitial, rewards)
        AdLog.log(StringLookup.decode(-273297244679397L))
        // Only records the reward; onAdDismissed is what delivers it to the callback.
        inmobiAd.hasGetRewarded = true
    }

}
