/*
 * Forwards AdMob full-screen events for one FullAdmob wrapper to AdCounter, to platform logging
 * and to the request callback. Clicks and impressions update AdCounter. When a platform is
 * present, both also save a log, and a click also reports an event. Click, dismiss and failed show
 * all clear fullAd.admobFullAd; dismiss and failed show then tell the callback the ad closed. An
 * impression tells the callback the page was shown and raises the request count, while
 * onAdShowedFullScreenContent only writes to AdLog.
 */
package ads.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.quarolor.fantasy.today.adplatform.full.FullAdmob
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.core.state.AdState
import ads.stats.report.AdCounter
import ads.stats.report.EventReporter
import adcache.AdLog
import app.strings.StringLookup

/**
 * Attached to each loaded InterstitialAd by AdmobLoadCallback.onAdLoaded, before it checks whether
 * the ad is kept.
 */
class AdmobFullScreenCallback(val fullAd: FullAdmob) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        StringLookup.decode(-219777657203941L)
        AdState.holder.get().platform?.let {
            if (it.isDebug) {
            }
        }
        // This counts every click, even when no platform is set and the log and report below are
        // skipped.
        AdCounter.onClick()
        AdState.holder.get().platform?.let {
            it.saveLog(
                StringLookup.decode(-219713232694501L),
                StringLookup.decode(-219730412563685L),
                fullAd.page,
                StringLookup.decode(-219674577988837L),
                PlatformName.getName(fullAd.adsStatus.name),
                StringLookup.decode(-219648808185061L),
                PlatformType.getName(fullAd.adsStatus.type),
                StringLookup.decode(-219064692632805L),
                StringLookup.decode(-218978793286885L)
            )
            EventReporter.report(
                fullAd.activity,
                fullAd.page,
                StringLookup.decode(-219004563090661L),
                PlatformName.getName(fullAd.adsStatus.name),
                PlatformType.getName(fullAd.adsStatus.type),
                fullAd.adid
            )
        }
        // After a click the wrapper holds no ad, even though the ad may still be on screen until
        // dismissal.
        fullAd.admobFullAd = null
        val callback = fullAd.request.callback
        callback?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        StringLookup.decode(-219292325899493L)
        AdState.holder.get().platform?.let {
            if (it.isDebug) {
            }
        }
        fullAd.admobFullAd = null
        val callback = fullAd.request.callback
        callback?.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // A failed show also drops the reference, and the request callback is told it closed.
        fullAd.admobFullAd = null
        fullAd.request.callback?.onAdClosed()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        StringLookup.decode(-219124822174949L)
        AdState.holder.get().platform?.let {
            if (it.isDebug) {
            }
        }

        // The impression is counted here, not in onAdShowedFullScreenContent, so a show that never
        // reaches an impression is not counted.
        AdCounter.onImpression()
        AdState.holder.get().platform?.let {
            it.saveLog(
                StringLookup.decode(-218519231786213L),
                StringLookup.decode(-218467692178661L),
                fullAd.page,
                StringLookup.decode(-218480577080549L),
                PlatformName.getName(fullAd.adsStatus.name),
                StringLookup.decode(-218454807276773L),
                PlatformType.getName(fullAd.adsStatus.type),
                StringLookup.decode(-218420447538405L),
                StringLookup.decode(-218334548192485L)
            )
        }
        // Outside the platform block, so onAdShown and incrementCount happen even with no platform
        // set. The AdColony listener runs these two calls only when a platform is present.
        fullAd.request.callback?.onAdShown(
            fullAd.page
        )
        fullAd.request.incrementCount()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdLog.log(StringLookup.decode(-218910073810149L))
    }
}
