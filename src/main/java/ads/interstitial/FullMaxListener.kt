/*
 * Passes AppLovin MAX interstitial events for one FullMax wrapper on to its request callback, the
 * shared FullMax.cache and the platform held in AdState. When an ad loads, the wrapper goes into
 * the cache under its adid. It then reaches the callback only if its activity is alive and it is
 * neither destroyed nor timed out. A load failure tears the wrapper down and, unless it timed out,
 * asks the loader for the next ad. Display and hide both drop the cache entry, and only hide
 * destroys the underlying MAX ad.
 */
package ads.interstitial

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.quarolor.fantasy.today.adplatform.full.FullMax
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

import ads.core.state.AdState

import ads.stats.report.EventReporter

class FullMaxListener(@JvmField val fullMax: FullMax) : MaxAdListener {
    override fun onAdClicked(maxAd: MaxAd?) {
        // The debug message is only built; nothing but the debug flag is read.
        app.strings.StringLookup.lookup(-217819152116965L) + maxAd
        AdState.holder.get().platform?.isDebug()

        // The log and the report run only when AdState holds a platform, but the click callback
        // below fires either way.
        AdState.holder.get().platform?.let { platform ->
            platform.saveLog(
                app.strings.StringLookup.lookup(-217741842705637L),
                app.strings.StringLookup.lookup(-217759022574821L),
                fullMax.page,
                app.strings.StringLookup.lookup(-217720367869157L),
                PlatformName.getName(fullMax.adsStatus.name)+"-"+maxAd?.networkName,
                app.strings.StringLookup.lookup(-218244353879269L),
                PlatformType.getName(fullMax.adsStatus.type),
                app.strings.StringLookup.lookup(-218209994140901L),
                app.strings.StringLookup.lookup(-218124094794981L)
            )
            EventReporter.report(
                fullMax.activity,
                fullMax.page,
                app.strings.StringLookup.lookup(-218149864598757L),
                PlatformName.getName(fullMax.adsStatus.name)+"-"+maxAd?.networkName,
                PlatformType.getName(fullMax.adsStatus.type),
                fullMax.adid
            )
        }

        fullMax.request.callback?.onAdClicked()
    }

    /**
     * A display failure is reported to the callback as a close. The cache entry is left as it is.
     */
    override fun onAdDisplayFailed(maxAd: MaxAd?, maxError: MaxError?) {
        app.strings.StringLookup.lookup(-218021015579877L)+maxError?.message
        AdState.holder.get().platform?.isDebug()
        fullMax.request.callback?.onAdClosed()
    }

    override fun onAdDisplayed(maxAd: MaxAd?) {
        app.strings.StringLookup.lookup(-218764044922085L)+maxAd
        AdState.holder.get().platform?.isDebug()

        AdState.holder.get().platform?.saveLog(
            app.strings.StringLookup.lookup(-218695325445349L),
            app.strings.StringLookup.lookup(-218643785837797L),
            fullMax.page,
            app.strings.StringLookup.lookup(-218605131132133L),
            PlatformName.getName(fullMax.adsStatus.name)+"-"+maxAd?.networkName,
            app.strings.StringLookup.lookup(-218579361328357L),
            PlatformType.getName(fullMax.adsStatus.type),
            app.strings.StringLookup.lookup(-218545001589989L),
            app.strings.StringLookup.lookup(-217978065906917L)
        )

        fullMax.request.callback?.onAdShown(fullMax.page)
        // The show count goes up only after onAdShown has been delivered for this page.
        fullMax.request.incrementCount()
        // Taking the entry out at display keeps a wrapper that is already shown from being handed
        // out of the cache again.
        FullMax.cache.remove(fullMax.adid)
    }

    override fun onAdHidden(maxAd: MaxAd?) {
        app.strings.StringLookup.lookup(-217943706168549L)
        AdState.holder.get().platform?.isDebug()

        // The MAX ad is destroyed and its reference cleared, so later code that reads maxFullAd
        // sees null and not a released object.
        fullMax.maxFullAd?.destroy()
        fullMax.maxFullAd = null
        fullMax.request.callback?.onAdClosed()
        FullMax.cache.remove(fullMax.adid)
    }

    override fun onAdLoadFailed(adUnitId: String?, maxError: MaxError?) {
        app.strings.StringLookup.lookup(-218089735056613L)+maxError?.message

        AdState.holder.get().platform?.isDebug()

        fullMax.maxFullAd?.destroy()
        fullMax.maxFullAd = null
        // The same teardown runs on failure, and onDestroy marks the wrapper as finished before
        // any fallback.
        fullMax.onDestroy()

        // A timed-out request ends its chain here, and no further ad is loaded for it.
        if (fullMax.isTimeout) {
            return
        }
        try {
            // Loader exceptions are printed and swallowed so that the SDK callback returns
            // normally.
            fullMax.loader.loadNextAd(fullMax.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdLoaded(maxAd: MaxAd?) {
        app.strings.StringLookup.lookup(-218300188454117L)+maxAd
        AdState.holder.get().platform?.isDebug()

        fullMax.loadTime = System.currentTimeMillis()
        // The timestamp and cache entry are set before the checks below, so a late or abandoned
        // load still leaves its wrapper cached.
        FullMax.cache[fullMax.adid] = fullMax

        // Any one of these three conditions stops delivery: the wrapper is destroyed and the
        // callback never hears of this load.
        if (fullMax.activity.isDestroyed || fullMax.isDestroy || fullMax.isTimeout) {
            fullMax.onDestroy()

            app.strings.StringLookup.lookup(-218781224791269L)
            AdState.holder.get().platform?.isDebug()
            return
        }
        // finishLoad is set and the timeout check cancelled before the callback, so the timeout
        // cannot fire on an ad that was already delivered.
        fullMax.finishLoad = true
        fullMax.cancelTimeoutCheck()
        fullMax.request.callback?.onAdLoaded(
            fullMax,
            null
        )
    }
}
