/*
 * Receives AdColony rewarded-ad events for one RewardedAdcolony wrapper and turns them into load,
 * show, click and close calls on its request callback. A filled request is cached under the
 * wrapper's adid, then either kept for display or released when the activity, the wrapper or its
 * load timer has already ended. An unfilled request destroys the wrapper and asks the loader for
 * the next ad unless the timer has fired. Opening and clicking each write a platform log entry and
 * report an event with the page, platform name, type and adid; opening also counts the impression
 * and drops the cache entry.
 */
package ad.rewarded

import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.AdLog
import app.strings.StringLookup
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdcolony
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

class RewardedAdcolonyListener(@JvmField val adcolony: RewardedAdcolony) : AdColonyInterstitialListener() {
    override fun onRequestFilled(adColonyInterstitial: AdColonyInterstitial) {
        StringLookup.decode(-143670836718821L)
        AdState.holder.get().platform?.isDebug
        // loadTime is stamped as soon as a fill arrives, before the liveness check, so it is set
        // even for fills that are then discarded.
        adcolony.loadTime = System.currentTimeMillis()

        RewardedAdcolony.cache.put(adcolony.adid, adcolony)

        // A fill that arrives after the activity or wrapper was destroyed, or after the timer
        // marked a timeout, is not offered to the caller: the interstitial is released and the
        // wrapper destroyed instead.
        if (adcolony.activity.isDestroyed || adcolony.isDestroy || adcolony.isTimeout) {
            adColonyInterstitial.destroy()
            adcolony.onDestroy()
            StringLookup.decode(-143580642405605L)
            AdState.holder.get().platform?.isDebug
        } else {
            // The interstitial is stored, finishLoad set and the timer stopped before onAdLoaded,
            // so the caller is told about a wrapper that already holds its ad.
            adcolony.adColonyInterstitial = adColonyInterstitial
            adcolony.finishLoad = true
            adcolony.stopTimer()
            adcolony.request.callback?.onAdLoaded(adcolony, null)
        }
    }

    override fun onRequestNotFilled(adColonyZone: AdColonyZone) {
        super.onRequestNotFilled(adColonyZone)
        AdLog.log(StringLookup.decode(-144035908938981L) + adColonyZone)
        adcolony.onDestroy()

        // When the timer has already fired, no further source is requested from here; otherwise
        // the same request moves on to the loader's next ad.
        if (adcolony.isTimeout) {
            return
        }

        // An exception from loadNextAd is printed and swallowed, so it does not propagate back
        // into the SDK callback.
        try {
            adcolony.loader.loadNextAd(adcolony.request)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    override fun onOpened(ad: AdColonyInterstitial) {
        super.onOpened(ad)
        StringLookup.decode(-143881290116325L)
        AdState.holder.get().platform?.isDebug
        adcolony.apply {
            AdState.holder.get().platform?.apply {
                saveLog(
                    StringLookup.decode(-143773915933925L),
                    StringLookup.decode(-143791095803109L),
                    page,
                    StringLookup.decode(-143202685283557L),
                    PlatformName.getName(adsStatus.name),
                    StringLookup.decode(-143176915479781L),
                    PlatformType.getName(adsStatus.type),
                    StringLookup.decode(-143142555741413L),
                    StringLookup.decode(-143056656395493L),
                )

                EventReporter.report(
                    activity,
                    page,
                    StringLookup.decode(-143022296657125L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type),
                    adid,
                )

                // incrementCount sits inside the platform apply block, so the count only grows
                // when AdState holds a platform.
                request.incrementCount()
            }

            request.callback?.onAdShown(page)
        }

        // The cache entry is removed after the show is reported, so a shown ad is no longer found
        // by its adid.
        RewardedAdcolony.cache.remove(adcolony.adid)
    }

    override fun onClosed(ad: AdColonyInterstitial) {
        super.onClosed(ad)
        StringLookup.decode(-143035181559013L)
        AdState.holder.get().platform?.isDebug
        adcolony.request.callback?.onAdClosed()
    }

    override fun onClicked(ad: AdColonyInterstitial) {
        super.onClicked(ad)
        StringLookup.decode(-143451793386725L)
        AdState.holder.get().platform?.isDebug

        adcolony.apply {
            AdState.holder.get().platform?.apply {
                saveLog(
                    StringLookup.decode(-143335829269733L),
                    StringLookup.decode(-143284289662181L),
                    page,
                    StringLookup.decode(-143314354433253L),
                    PlatformName.getName(adsStatus.name),
                    StringLookup.decode(-143219865152741L),
                    PlatformType.getName(adsStatus.type),
                    StringLookup.decode(-142635749600485L),
                    StringLookup.decode(-142618569731301L),
                )

                EventReporter.report(
                    activity,
                    page,
                    StringLookup.decode(-142575620058341L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type),
                    adid,
                )
            }

            request.callback?.onAdClicked()
        }
    }

    override fun onExpiring(ad: AdColonyInterstitial?) {
        super.onExpiring(ad)
        // An expiring ad only leaves the cache; the wrapper itself is not destroyed here.
        RewardedAdcolony.cache.remove(adcolony.adid)
    }
}
