/*
 * Passes Vungle interstitial events for one FullVungle wrapper on to its request callback, the
 * shared FullVungle.cache and the AdState platform. A successful load caches the wrapper and flags
 * it loaded. It reaches the callback only when the activity is alive and the wrapper is neither
 * destroyed nor timed out. Load and play failures take one path: the wrapper is destroyed and the
 * loader moves to the next ad unless the request timed out. Impressions, not starts, count as
 * shows, and the end of an ad reports a close.
 */
package ads.interstitial

import com.quarolor.fantasy.today.adplatform.full.FullVungle
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError

import ads.core.state.AdState

import ads.stats.report.EventReporter

import adcache.AdLog

class FullVungleListener(@JvmField val fullVungle: FullVungle) : InterstitialAdListener {

    override fun onAdClicked(baseAd: BaseAd) {
        // The debug message is only looked up; nothing but the debug flag is read.
        app.strings.StringLookup.lookup(-228582340160741L)
        AdState.holder.get().platform?.isDebug()

        // Logging and reporting need a platform in AdState, while the click callback runs even
        // without one.
        AdState.holder.get().platform?.let { platform ->
            platform.saveLog(
                app.strings.StringLookup.lookup(-228513620684005L),
                app.strings.StringLookup.lookup(-228462081076453L),
                fullVungle.page,
                app.strings.StringLookup.lookup(-228492145847525L),
                PlatformName.getName(fullVungle.adsStatus.name),
                app.strings.StringLookup.lookup(-227847900753125L),
                PlatformType.getName(fullVungle.adsStatus.type),
                app.strings.StringLookup.lookup(-227813541014757L),
                app.strings.StringLookup.lookup(-227796361145573L)
            )
            EventReporter.report(
                fullVungle.activity,
                fullVungle.page,
                app.strings.StringLookup.lookup(-227753411472613L),
                PlatformName.getName(fullVungle.adsStatus.name),
                PlatformType.getName(fullVungle.adsStatus.type),
                fullVungle.adid
            )
        }

        fullVungle.request.callback?.onAdClicked()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        app.strings.StringLookup.lookup(-227714756766949L)
        AdState.holder.get().platform?.isDebug()

        // The cache entry is removed before the close callback, so a listener reacting to the
        // close cannot pick this wrapper up again.
        FullVungle.cache.remove(fullVungle.adid)
        fullVungle.request.callback?.onAdClosed()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        // Failures are written through AdLog with the SDK error message and not gated on the debug
        // flag.
        AdLog.log(app.strings.StringLookup.lookup(-228139958529253L)+adError.errorMessage)

        fullVungle.onDestroy()
        // After a timeout no fallback is tried, and the callback gets nothing more for this
        // request.
        if (fullVungle.isTimeout) {
            return
        }
        try {
            fullVungle.loader.loadNextAd(fullVungle.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A play failure is handled like a load failure, so the callback gets no onAdClosed here.
     * Instead a new ad is requested unless the request timed out.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {

        AdLog.log(app.strings.StringLookup.lookup(-227998224608485L)+adError.errorMessage)

        fullVungle.onDestroy()
        if (fullVungle.isTimeout) {
            return
        }
        try {
            fullVungle.loader.loadNextAd(fullVungle.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The impression, not onAdStart, is the point where the ad counts as shown.
     */
    override fun onAdImpression(baseAd: BaseAd) {
        app.strings.StringLookup.lookup(-227908030295269L)
        AdState.holder.get().platform?.isDebug()

        AdState.holder.get().platform?.let { platform ->
            platform.saveLog(
                app.strings.StringLookup.lookup(-227229425462501L),
                app.strings.StringLookup.lookup(-227246605331685L),
                fullVungle.page,
                app.strings.StringLookup.lookup(-227190770756837L),
                PlatformName.getName(fullVungle.adsStatus.name),
                app.strings.StringLookup.lookup(-227165000953061L),
                PlatformType.getName(fullVungle.adsStatus.type),
                app.strings.StringLookup.lookup(-227130641214693L),
                app.strings.StringLookup.lookup(-227113461345509L)
            )
            EventReporter.report(
                fullVungle.activity,
                fullVungle.page,
                app.strings.StringLookup.lookup(-227079101607141L),
                PlatformName.getName(fullVungle.adsStatus.name),
                PlatformType.getName(fullVungle.adsStatus.type),
                fullVungle.adid
            )
        }

        fullVungle.request.callback?.onAdShown(fullVungle.page)
        // The count is raised after onAdShown, and the cache entry is dropped so the shown ad is
        // not reused.
        fullVungle.request.incrementCount()
        FullVungle.cache.remove(fullVungle.adid)
    }

    /**
     * Leaving the app needs no handling, and a click is already reported through onAdClicked.
     */
    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        app.strings.StringLookup.lookup(-227560137944293L)
        AdState.holder.get().platform?.isDebug()

        fullVungle.loadTime = System.currentTimeMillis()
        // The cache entry and isLoadAds are set before the checks below, so they hold even for a
        // load that is then discarded.
        FullVungle.cache[fullVungle.adid] = fullVungle
        fullVungle.isLoadAds = true

        // A destroyed activity, a destroyed wrapper or a timeout discards the result without
        // calling onAdLoaded.
        if (fullVungle.activity.isDestroyed || fullVungle.isDestroy || fullVungle.isTimeout) {
            fullVungle.onDestroy()
            app.strings.StringLookup.lookup(-227431288925413L)
            AdState.holder.get().platform?.isDebug()
            return
        }
        // The load is marked finished and the timeout cancelled before the callback is told, with
        // null as the second argument.
        fullVungle.finishLoad = true
        fullVungle.cancelTimeoutCheck()
        fullVungle.request.callback?.onAdLoaded(
            fullVungle,
            null
        )
    }

    /**
     * Playback start is ignored because shows are counted in onAdImpression.
     */
    override fun onAdStart(baseAd: BaseAd) {
    }
}
