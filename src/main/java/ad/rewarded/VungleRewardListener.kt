/*
 * Connects the Vungle rewarded-ad SDK callbacks to a `RewardedVungle` wrapper and its request's
 * callback, following the same load, show, click and failure flow as the other rewarded listeners.
 * A loaded wrapper is stored in the shared `RewardedVungle.cache` under its ad id, and it is
 * removed on impression and again when the ad ends. A reward is only recorded as a flag in
 * `onAdRewarded` and forwarded in `onAdEnd`, ahead of `onAdClosed`. Both load and play failures
 * destroy the wrapper and, unless it timed out, ask the loader for the next ad with the same
 * request.
 */
package ad.rewarded

import adcache.AdLog
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedVungle
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleError
import ads.stats.report.EventReporter
import ads.core.state.AdState
import app.strings.StringLookup

class VungleRewardListener(@JvmField val rewardedAd: RewardedVungle) : RewardedAdListener {

    override fun onAdLoaded(ad: BaseAd) {
        StringLookup.get(-274280792190181L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
        rewardedAd.loadTime = System.currentTimeMillis()
        // The cache entry is written before the guard below, so a wrapper the guard destroys still
        // sits in the cache under its ad id.
        RewardedVungle.cache[rewardedAd.adid] = rewardedAd
        if (rewardedAd.activity.isDestroyed ||
            rewardedAd.isDestroy ||
            rewardedAd.isTimeout
        ) {
            rewardedAd.onDestroy()
            StringLookup.get(-274169123040485L)

            AdState.holder.get().platform?.apply {
                if (isDebug()) {
                }
            }
            return
        }
        // Marking the wrapper loaded and stopping its timer both happen before the callback
        // receives it.
        rewardedAd.finishLoad = true
        rewardedAd.stopTimer()
        rewardedAd.request.callback?.onAdLoaded(
            rewardedAd,
            null
        )
    }

    override fun onAdStart(ad: BaseAd) {
    }

    override fun onAdEnd(ad: BaseAd) {
        StringLookup.get(-274504130489573L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
        // `hasGetRewarded` is set only by `onAdRewarded`, so a reward is reported exactly when the
        // SDK granted one during this showing, and always before the close.
        if (rewardedAd.hasGetRewarded) {
            rewardedAd.request.callback?.onUserRewarded()
        }
        // The impression has normally removed this entry already; this second removal covers an
        // end that arrives without a prior impression.
        RewardedVungle.cache.remove(rewardedAd.adid)
        rewardedAd.request.callback?.onAdClosed()
    }

    override fun onAdRewarded(ad: BaseAd) {
        AdLog.log(StringLookup.get(-274074633759973L))

        // Only the flag is set here; the callback hears about the reward when the ad ends.
        rewardedAd.hasGetRewarded = true
    }

    override fun onAdClicked(ad: BaseAd) {
        StringLookup.get(-275423253490917L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
            rewardedAd.let {
                saveLog(
                    StringLookup.get(-275302994406629L),
                    StringLookup.get(-275320174275813L),
                    it.page,
                    StringLookup.get(-275281519570149L),
                    PlatformName.getName(it.adsStatus.name),
                    StringLookup.get(-275255749766373L),
                    PlatformType.getName(it.adsStatus.type),
                    StringLookup.get(-275221390028005L),
                    StringLookup.get(-274585734868197L)
                )
                EventReporter.report(
                    it.activity,
                    it.page,
                    StringLookup.get(-274542785195237L),
                    PlatformName.getName(it.adsStatus.name),
                    PlatformType.getName(it.adsStatus.type),
                    it.adid
                )
            }
        }
        // The callback is notified of the click whether or not a platform is present for logging.
        rewardedAd.request.callback?.onAdClicked()
    }

    override fun onAdLeftApplication(ad: BaseAd) {
    }

    override fun onAdImpression(ad: BaseAd) {
        StringLookup.get(-274611504671973L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
            rewardedAd.let {
                saveLog(
                    StringLookup.get(-274018799185125L),
                    StringLookup.get(-273967259577573L),
                    it.page,
                    StringLookup.get(-273980144479461L),
                    PlatformName.getName(it.adsStatus.name),
                    StringLookup.get(-273885655198949L),
                    PlatformType.getName(it.adsStatus.type),
                    StringLookup.get(-273851295460581L),
                    StringLookup.get(-273834115591397L)
                )
                EventReporter.report(
                    it.activity,
                    it.page,
                    StringLookup.get(-273799755853029L),
                    PlatformName.getName(it.adsStatus.name),
                    PlatformType.getName(it.adsStatus.type),
                    it.adid
                )
                // The request's count grows once per impression and only when `AdState` holds a
                // platform.
                it.request.incrementCount()
            }
        }
        rewardedAd.request.callback?.onAdShown(
            rewardedAd.page
        )
        // A shown ad can't be reused, so it leaves the cache
        RewardedVungle.cache.remove(rewardedAd.adid)
    }

    override fun onAdFailedToLoad(ad: BaseAd, e: VungleError) {
        AdLog.log(StringLookup.get(-274396756307173L) + e.errorMessage)

        // The wrapper is destroyed before any retry, so the next attempt never reuses it.
        rewardedAd.onDestroy()

        if (rewardedAd.isTimeout) {
            return
        }
        // Exceptions from the next load are caught and printed, keeping them out of the SDK
        // callback.
        try {
            rewardedAd.loader.loadNextAd(rewardedAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdFailedToPlay(ad: BaseAd, e: VungleError) {
        AdLog.log(StringLookup.get(-274753238592741L) + e.errorMessage)

        // A play failure takes the same path as a load failure: no `onAdClosed` is sent, and
        // unless the wrapper timed out the loader starts on the next ad for this request.
        rewardedAd.onDestroy()

        if (rewardedAd.isTimeout) {
            return
        }

        try {
            rewardedAd.loader.loadNextAd(rewardedAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
