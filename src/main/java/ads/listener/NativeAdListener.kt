/*
 * Receives Google Mobile Ads callbacks for one NativeAdmob and turns them into logs, counters,
 * saved statistics and calls on the request's callback. When a load fails, it destroys the current
 * ad and asks the ad's loader to load the next one with the same request. Clicks and impressions
 * bump AdCounter and save a log through the platform held in AdState. A click also reports an
 * event. An impression also increments the request's count, but only while the ad's activity is
 * still alive.
 */
package ads.listener

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quarolor.fantasy.today.adplatform.nativead.NativeAdmob
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.core.state.AdState
import ads.stats.report.AdCounter
import ads.stats.report.EventReporter
import adcache.AdLog
import app.strings.StringLookup

class NativeAdListener(val nativeAd: NativeAdmob) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        AdLog.log(StringLookup.lookup(-230875852696805L))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdLog.log("${StringLookup.lookup(-231193680276709L)}${loadAdError.message}")
        // The failed ad is destroyed before the retry; any exception from the retry is printed and
        // swallowed, so this callback always returns normally.
        nativeAd.onDestroy()
        try {
            nativeAd.loader.loadNextAd(nativeAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onAdOpened() {
        super.onAdOpened()
        AdLog.log(StringLookup.lookup(-230433471065317L))
    }

    override fun onAdClicked() {
        super.onAdClicked()
        StringLookup.lookup(-229922369957093L)
        AdState.holder.get().platform?.isDebug()

        // Counted before the platform null check, so clicks are tallied even when AdState holds no
        // platform.
        AdCounter.onClick()

        val platform = AdState.holder.get().platform
        if (platform != null) {
            // Platform name and type come from the ad's adsStatus, mapped through PlatformName and
            // PlatformType.
            platform.saveLog(StringLookup.lookup(-229866535382245L), StringLookup.lookup(-229814995774693L), nativeAd.page, StringLookup.lookup(-229827880676581L), PlatformName.getName(nativeAd.adsStatus.name), StringLookup.lookup(-230283147209957L), PlatformType.getName(nativeAd.adsStatus.type), StringLookup.lookup(-230248787471589L), StringLookup.lookup(-230231607602405L))

            // Sent only when a platform exists, using the ad's activity, page and adid.
            EventReporter.report(nativeAd.activity, nativeAd.page, StringLookup.lookup(-230188657929445L), PlatformName.getName(nativeAd.adsStatus.name), PlatformType.getName(nativeAd.adsStatus.type), nativeAd.adid)
        }

        val callback = nativeAd.request.callback
        if (callback != null) {
            nativeAd.adsStatus
            nativeAd.page
            nativeAd.adid
            // The request's callback hears of the click whether or not a platform was found.
            callback.onAdClicked()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        StringLookup.lookup(-230785658383589L)
        AdState.holder.get().platform?.isDebug()

        AdCounter.onImpression()

        // A destroyed activity ends handling here, so no log is saved, onAdShown is not called and
        // the request's count stays unchanged, though AdCounter has already counted the
        // impression.
        if (nativeAd.activity.isDestroyed) {
            "${nativeAd.activity.javaClass}${StringLookup.lookup(-230721233874149L)}"
            AdState.holder.get().platform?.isDebug()
            return
        }

        AdState.holder.get().platform?.saveLog(StringLookup.lookup(-230691169103077L), StringLookup.lookup(-230639629495525L), nativeAd.page, StringLookup.lookup(-230652514397413L), PlatformName.getName(nativeAd.adsStatus.name), StringLookup.lookup(-230008269303013L), PlatformType.getName(nativeAd.adsStatus.type), StringLookup.lookup(-229973909564645L), StringLookup.lookup(-229956729695461L))

        val callback = nativeAd.request.callback
        if (callback != null) {
            nativeAd.adsStatus
            val page = nativeAd.page
            nativeAd.adid
            callback.onAdShown(page)
        }
        // Runs on every impression that gets past the activity check, even when the request has no
        // callback.
        nativeAd.request.incrementCount()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        StringLookup.lookup(-230523665378533L)
        AdState.holder.get().platform?.isDebug()

        val callback = nativeAd.request.callback
        if (callback != null) {
            nativeAd.adsStatus
            nativeAd.page
            nativeAd.adid
            callback.onAdClosed()
        }
    }
}
