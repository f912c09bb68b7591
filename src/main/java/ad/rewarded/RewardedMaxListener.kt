/*
 * Maps AppLovin MAX rewarded-ad events onto the request callback of one RewardedMax wrapper and
 * keeps RewardedMax.cache in step: a successful load caches the wrapper under its adid, while
 * display or hiding removes it. A failed load destroys the wrapper and, unless it has timed out,
 * hands the same request to the loader's next ad. Rewards are passed on as soon as MAX grants
 * them, gated by CloseRewardedActivity.closeHandled, rather than waiting for the close. Click and
 * display logs name the platform by joining the platform name to the MAX network name with a
 * hyphen.
 */
package ad.rewarded

import ads.core.state.AdState
import ads.stats.report.EventReporter
import app.strings.StringLookup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedActivity
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMax
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

internal class RewardedMaxListener(private val maxAd: RewardedMax) : MaxRewardedAdListener {

    override fun onAdClicked(ad: MaxAd?) {
        StringLookup.decode(-275848455253221L)
        AdState.holder.get().platform?.isDebug
        AdState.holder.get().platform?.apply {
            saveLog(StringLookup.decode(-275775440809189L), StringLookup.decode(-275792620678373L), maxAd.page ,
                StringLookup.decode(-275753965972709L), "${PlatformName.getName(maxAd.adsStatus .name)}-${ad?.networkName}",
                StringLookup.decode(-275728196168933L), PlatformType.getName(maxAd.adsStatus.type) , StringLookup.decode(-275144080616677L),
                StringLookup.decode(-275058181270757L))

            EventReporter.report(maxAd.activity, maxAd.page,
                StringLookup.decode(-275083951074533L), "${PlatformName.getName(maxAd.adsStatus.name)}-${ad?.networkName}",PlatformType.getName(maxAd.adsStatus.type), maxAd.adid)
        }
        maxAd.request.callback?.onAdClicked()
    }

    /**
     * A display failure is reported to the callback as a close, and the cache entry stays.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        StringLookup.decode(-274972281924837L) + error?.message
        AdState.holder.get().platform?.isDebug
        maxAd.request.callback?.onAdClosed()
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        StringLookup.decode(-276273657015525L)
        AdState.holder.get().platform?.isDebug
        AdState.holder.get().platform?.apply {
            saveLog(StringLookup.decode(-275607937084645L), StringLookup.decode(-275625116953829L), maxAd.page ,
                StringLookup.decode(-275569282378981L), "${PlatformName.getName(maxAd.adsStatus .name)}-${ad?.networkName}",
                StringLookup.decode(-275543512575205L), PlatformType.getName(maxAd.adsStatus.type), StringLookup.decode(-275509152836837L),
                StringLookup.decode(-275491972967653L))
            // The display is only logged, not sent to EventReporter, and the show count rises only
            // when a platform is set.
            maxAd.request.incrementCount()
        }
        maxAd.request.callback?.onAdShown(maxAd.page)
        // The wrapper leaves the cache once shown, before the user closes it; onAdHidden removes
        // the same adid again.
        RewardedMax.cache.remove(maxAd.adid)
    }

    override fun onAdHidden(ad: MaxAd?) {
        StringLookup.decode(-275457613229285L)
        AdState.holder.get().platform?.isDebug
        // Removal runs before onAdClosed, so a receiver reacting to the close no longer finds this
        // ad in the cache.
        RewardedMax.cache.remove(maxAd.adid)
        maxAd.request.callback?.onAdClosed()
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        StringLookup.decode(-275023821532389L) + error?.message
        AdState.holder.get().platform?.isDebug
        maxAd.onDestroy()
        // The wrapper is destroyed in both cases, but a timed-out wrapper stops the chain here.
        if (maxAd.isTimeout) {
            return
        }

        try {
            // An exception from starting the next load is printed and not rethrown into the MAX
            // callback.
            maxAd.loader.loadNextAd(maxAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdLoaded(ad: MaxAd?) {
        StringLookup.decode(-276406801001701L)
        AdState.holder.get().platform?.isDebug
        maxAd.loadTime = System.currentTimeMillis()
        RewardedMax.cache[maxAd.adid] = maxAd
        // All three conditions are needed: a live activity, a wrapper not destroyed and no
        // timeout. Otherwise the freshly loaded ad is destroyed without the callback hearing of
        // it.
        if (!maxAd.activity.isDestroyed && !maxAd.isDestroy && !maxAd.isTimeout) {
            maxAd.finishLoad = true
            // finishLoad is set and the timer stopped before onAdLoaded, so the wrapper is marked
            // loaded before the receiver gets it.
            maxAd.stopTimer()
            maxAd.request.callback?.onAdLoaded(maxAd, null)
        } else {
            maxAd.onDestroy()
            StringLookup.decode(-276342376492261L)
            AdState.holder.get().platform?.isDebug
        }
    }

    /**
     * Video start and completion change no state; only onUserRewarded drives the reward.
     */
    override fun onRewardedVideoCompleted(ad: MaxAd?) {
        StringLookup.decode(-276084678454501L)
        AdState.holder.get().platform?.isDebug
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {
        StringLookup.decode(-276827707796709L)
        AdState.holder.get().platform?.isDebug
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        StringLookup.decode(-276037433814245L)
        AdState.holder.get().platform?.isDebug
        // Both a non-null reward and closeHandled being false are required; if either fails, the
        // callback gets no reward.
        if (reward != null && !CloseRewardedActivity.closeHandled) {
            maxAd.request.callback?.onUserRewarded()
        } else {
            StringLookup.decode(-276522765118693L)
            AdState.holder.get().platform?.isDebug
        }
    }
}
