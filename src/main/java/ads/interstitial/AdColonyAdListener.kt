/*
 * Connects AdColony interstitial events to one FullAdcolony wrapper and to the callback on its
 * request. When a request is filled, the wrapper is stamped and stored in the shared
 * FullAdcolony.cache under its adid. The ad is then either dropped, if the activity, the wrapper
 * or the timeout has already ended, or handed to the callback as loaded. Open and click events
 * save a log and report an event through the current platform, and closing destroys the wrapper. A
 * request with no fill destroys the wrapper and, unless it has timed out, asks the loader for the
 * next ad with the same request.
 */
package ads.interstitial

import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.quarolor.fantasy.today.adplatform.full.FullAdcolony
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.AdLog
import app.strings.StringLookup

/**
 * Bound to a single FullAdcolony; every callback reads that wrapper's page, adsStatus, adid,
 * activity and request.
 */
class AdColonyAdListener(val fullAd: FullAdcolony) : AdColonyInterstitialListener() {

    override fun onClicked(ad: AdColonyInterstitial) {
        super.onClicked(ad)
        StringLookup.decode(-216088280296677L)
        AdState.holder.get().platform?.let {
            if (it.isDebug) {
            }
            // The log and the report run only when AdState.holder has a platform; with none, both
            // are skipped.
            it.saveLog(
                StringLookup.decode(-216504892124389L),
                StringLookup.decode(-216522071993573L),
                fullAd.page,
                StringLookup.decode(-216483417287909L),
                PlatformName.getName(fullAd.adsStatus.name),
                StringLookup.decode(-216457647484133L),
                PlatformType.getName(fullAd.adsStatus.type),
                StringLookup.decode(-216423287745765L),
                StringLookup.decode(-216337388399845L)
            )
            EventReporter.report(
                fullAd.activity,
                fullAd.page,
                StringLookup.decode(-216363158203621L),
                PlatformName.getName(fullAd.adsStatus.name),
                PlatformType.getName(fullAd.adsStatus.type),
                fullAd.adid
            )
        }
        // This call sits outside the platform block, so the request callback hears of the click
        // even when no platform is set.
        fullAd.request.callback?.onAdClicked()
    }

    override fun onClosed(ad: AdColonyInterstitial) {
        super.onClosed(ad)
        StringLookup.decode(-216169884675301L)
        AdState.holder.get().platform?.let {
            if (it.isDebug) {
            }
        }
        // onDestroy runs before onAdClosed in the same try, so if onDestroy throws, the exception
        // is printed and onAdClosed is never called.
        try {
            fullAd.onDestroy()
            fullAd.request.callback?.onAdClosed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onExpiring(ad: AdColonyInterstitial?) {
        super.onExpiring(ad)
        // Only the cache entry keyed by adid is removed; the wrapper itself is not destroyed here.
        FullAdcolony.cache.remove(fullAd.adid)
    }

    override fun onOpened(ad: AdColonyInterstitial) {
        super.onOpened(ad)
        StringLookup.decode(-217033173101797L)
        AdState.holder.get().platform?.let {
            if (it.isDebug) {
            }
            it.saveLog(
                StringLookup.decode(-216977338526949L),
                StringLookup.decode(-216925798919397L),
                fullAd.page,
                StringLookup.decode(-216887144213733L),
                PlatformName.getName(fullAd.adsStatus.name),
                StringLookup.decode(-216311618596069L),
                PlatformType.getName(fullAd.adsStatus.type),
                StringLookup.decode(-216277258857701L),
                StringLookup.decode(-216260078988517L)
            )
            EventReporter.report(
                fullAd.activity,
                fullAd.page,
                StringLookup.decode(-216225719250149L),
                PlatformName.getName(fullAd.adsStatus.name),
                PlatformType.getName(fullAd.adsStatus.type),
                fullAd.adid
            )
            // Unlike the click path, the shown callback and incrementCount sit inside the platform
            // block, so with no platform the request count is not raised.
            fullAd.request.callback?.onAdShown(fullAd.page)
            fullAd.request.incrementCount()
        }
        // Removes the entry that onRequestFilled added, whether or not a platform was present.
        FullAdcolony.cache.remove(fullAd.adid)
    }

    override fun onRequestFilled(ad: AdColonyInterstitial) {
        StringLookup.decode(-216805539835109L)
        AdState.holder.get().platform?.let {
            if (it.isDebug) {
            }
        }
        // The timestamp and the cache put come before the check below, so an ad that is then
        // dropped still ends up in FullAdcolony.cache.
        fullAd.loadTime = System.currentTimeMillis()
        FullAdcolony.cache.put(fullAd.adid, fullAd)
        // If any one of the three flags holds, the AdColony ad and the wrapper are destroyed, and
        // the callback gets no onAdLoaded.
        if (fullAd.activity.isDestroyed || fullAd.isDestroy || fullAd.isTimeout) {
            ad.destroy()
            fullAd.onDestroy()
            StringLookup.decode(-216698165652709L)
            AdState.holder.get().platform?.let {
                if (it.isDebug) {
                }
            }
        } else {
            fullAd.adColonyAd = ad
            fullAd.finishLoad = true
            // finishLoad and the cancelled timeout check are set before the callback fires, so
            // code the callback triggers already sees a finished load.
            fullAd.cancelTimeoutCheck()
            fullAd.request.callback?.onAdLoaded(
                fullAd,
                null
            )
        }
    }

    override fun onRequestNotFilled(zone: AdColonyZone) {
        super.onRequestNotFilled(zone)
        AdLog.log(StringLookup.decode(-217136252316901L) + zone)
        fullAd.onDestroy()
        // The wrapper is destroyed either way, but the next ad is tried only when isTimeout is
        // false; any exception from loadNextAd is printed and swallowed.
        if (fullAd.isTimeout) {
            return
        }
        try {
            fullAd.loader.loadNextAd(fullAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
