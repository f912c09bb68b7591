/*
 * Receives AdMob's full-screen events for the app-open ad held by one OpenAdmob. It turns them
 * into calls on admob.request.callback, platform log entries and click reports. State is shared
 * with the load side through admob.admobOpenAd and the static OpenAdmob.cache, which is keyed by
 * adid. Click, dismiss and show failure clear admobOpenAd, while dismiss, show failure and
 * impression remove the cache entry. AdmobOpenLoadCallback installs one instance on each ad it
 * loads.
 */
package ad.splash

import ads.core.state.AdState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.quarolor.fantasy.today.adplatform.open.OpenAdmob

/**
 * Relays AdMob full-screen events for one OpenAdmob to its request callback and the platform log.
 * Show failure is reported to the callback as a close.
 */
class AdmobOpenCallback(private val admob: OpenAdmob): FullScreenContentCallback() {
    /**
     * Counts the click, logs and reports it, clears admobOpenAd and then tells the caller. The
     * cache entry stays; the impression and dismiss handlers remove it.
     */
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked()
        app.strings.StringLookup.lookup(-167061228612837L)

        AdState.holder.get().platform?.isDebug()

        // Runs whether or not a platform is set, so a click is always counted.
        ads.stats.report.AdCounter.onClick()

        val logger = AdState.holder.get().platform
        if(logger != null){
            logger.saveLog(
                app.strings.StringLookup.lookup(-167052638678245L), app.strings.StringLookup.lookup(-167001099070693L), admob.page, app.strings.StringLookup.lookup(-166962444365029L), com.quarolor.fantasy.today.statistics.constant.PlatformName.getName(admob.adsStatus.name), app.strings.StringLookup.lookup(-166936674561253L), com.quarolor.fantasy.today.statistics.constant.PlatformType.getName(admob.adsStatus.type), app.strings.StringLookup.lookup(-166902314822885L), app.strings.StringLookup.lookup(-166885134953701L)
            )
            // Inside the logger check, so with no platform the click is counted but neither logged
            // nor reported.
            ads.stats.report.EventReporter.report(admob.activity, admob.page, app.strings.StringLookup.lookup(-166292429466853L),
                com.quarolor.fantasy.today.statistics.constant.PlatformName.getName(admob.adsStatus.name), com.quarolor.fantasy.today.statistics.constant.PlatformType.getName(admob.adsStatus.type), admob.adid
            )
        }

        // Cleared before the callback runs, so code reached from onAdClicked already sees no ad
        // object.
        admob.admobOpenAd = null
        val callback = admob.request.callback
        if (callback != null) {
            admob.adsStatus
            admob.page
            admob.adid
            callback.onAdClicked()
        }
        return
    }

    /**
     * Dismissal writes no log entry. It clears the ad, reports a close, then drops the cache
     * entry.
     */
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        super.onAdDismissedFullScreenContent()
        app.strings.StringLookup.lookup(-166069091167461L)

        AdState.holder.get().platform?.isDebug()

        admob.admobOpenAd = null
        val callback = admob.request.callback
        if (callback != null) {
            admob.adsStatus
            admob.page
            admob.adid
            callback.onAdClosed()
        }

        // The impression handler may already have removed this adid, so this removal can find
        // nothing.
        OpenAdmob.cache.remove(admob.adid)
        return
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Called when fullscreen content failed to show.
        super.onAdFailedToShowFullScreenContent(error)
        // A show failure is forwarded as onClosed. The caller gets no onImpression, and the
        // cache entry is removed.
        admob.admobOpenAd = null
        admob.request.callback?.onAdClosed()
        OpenAdmob.cache.remove(admob.adid)
        return
    }

    /**
     * An impression removes the cache entry first, then logs, then reports onAdShown, but leaves
     * admobOpenAd set.
     */
    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression()
        app.strings.StringLookup.lookup(-166451343256805L)

        AdState.holder.get().platform?.isDebug()

        OpenAdmob.cache.remove(admob.adid)

        val logger = AdState.holder.get().platform
        if(logger != null){
            logger.saveLog(
                app.strings.StringLookup.lookup(-166382623780069L), app.strings.StringLookup.lookup(-166399803649253L), admob.page, app.strings.StringLookup.lookup(-166361148943589L), com.quarolor.fantasy.today.statistics.constant.PlatformName.getName(admob.adsStatus.name), app.strings.StringLookup.lookup(-166335379139813L), com.quarolor.fantasy.today.statistics.constant.PlatformType.getName(admob.adsStatus.type), app.strings.StringLookup.lookup(-165751263587557L), app.strings.StringLookup.lookup(-165665364241637L)
            )
        }

        val callback = admob.request.callback
        if (callback != null) {
            admob.adsStatus
            val page = admob.page
            admob.adid
            callback.onAdShown(page)
        }
        // Runs after the callback and also when no callback is set, so every impression counts
        // against the request.
        admob.request.incrementCount()
        return
    }

    /**
     * Only writes to AdLog; the caller's onAdShown comes from onAdImpression instead.
     */
    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        super.onAdShowedFullScreenContent()
        adcache.AdLog.log(app.strings.StringLookup.lookup(-166236594892005L))
        return

    }

}
