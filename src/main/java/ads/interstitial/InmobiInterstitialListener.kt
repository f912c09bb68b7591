/*
 * Receives InMobi interstitial events for one FullInmobi ad and turns them into cache updates,
 * logs, stats reports and calls on the owning request's callback. A successful load stamps
 * loadTime and stores the ad in the shared FullInmobi.cache under its adid. It then either
 * destroys the ad, if the activity, the ad or its timeout has ended, or marks it loaded and hands
 * it to the callback. Display and dismissal both remove the adid from that cache, and display also
 * bumps the request's count. A load failure destroys the ad and, unless it timed out, asks the
 * loader for the next ad on the same request.
 */
package ads.interstitial

import ads.core.state.AdState
import adcache.AdLog
import ads.stats.report.EventReporter
import app.strings.StringLookup
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.quarolor.fantasy.today.adplatform.full.FullInmobi
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

class InmobiInterstitialListener(val inmobiAd: FullInmobi)
    : InterstitialAdEventListener() {

    override fun onAdClicked(inMobiInterstitial: InMobiInterstitial, map: MutableMap<Any?, Any?>?) {
        super.onAdClicked(inMobiInterstitial, map)
        StringLookup.decode(-234359071173861L)
        AdState.holder.get().platform?.isDebug
        val platform = AdState.holder.get().platform
        if(platform != null){
            // Logging and reporting run only when AdState holds a platform, but the click callback
            // below fires either way.
            platform.saveLog(StringLookup.decode(-234290351697125L), StringLookup.decode(-234238812089573L), inmobiAd.page,
                    StringLookup.decode(-234251696991461L), PlatformName.getName(inmobiAd.adsStatus.name),
                    StringLookup.decode(-234225927187685L), PlatformType.getName(inmobiAd.adsStatus.type),
                    StringLookup.decode(-234741323263205L), StringLookup.decode(-234655423917285L))
            EventReporter.report(inmobiAd.activity, inmobiAd.page, StringLookup.decode(-234612474244325L),
                    PlatformName.getName(inmobiAd.adsStatus.name), PlatformType.getName(inmobiAd.adsStatus.type),
                    inmobiAd.adid)
        }
        inmobiAd.request.callback?.onAdClicked()
    }

    override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
        super.onAdDismissed(inMobiInterstitial)
        StringLookup.decode(-234642539015397L)
        AdState.holder.get().platform?.isDebug
        FullInmobi.cache.remove(inmobiAd.adid)
        inmobiAd.request.callback?.onAdClosed()
    }


    override fun onAdDisplayed(interstitial: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdDisplayed(interstitial, info)
        StringLookup.decode(-235226654567653L)
        AdState.holder.get().platform?.isDebug
        val platform = AdState.holder.get().platform
        if(platform != null){
            platform.saveLog(StringLookup.decode(-235097805548773L), StringLookup.decode(-235114985417957L), inmobiAd.page,
                    StringLookup.decode(-235059150843109L), PlatformName.getName(inmobiAd.adsStatus.name),
                    StringLookup.decode(-235033381039333L), PlatformType.getName(inmobiAd.adsStatus.type),
                    StringLookup.decode(-234449265487077L), StringLookup.decode(-234432085617893L))
            EventReporter.report(inmobiAd.activity, inmobiAd.page, StringLookup.decode(-234397725879525L),
                    PlatformName.getName(inmobiAd.adsStatus.name), PlatformType.getName(inmobiAd.adsStatus.type),
                    inmobiAd.adid)
        }
        // Shown is signalled and the request counted before the adid leaves the cache;
        // onAdDismissed later removes the same adid again.
        inmobiAd.request.callback?.onAdShown(inmobiAd.page)
        inmobiAd.request.incrementCount()
        FullInmobi.cache.remove(inmobiAd.adid)
    }

    override fun onAdLoadFailed(interstitial: InMobiInterstitial, status: InMobiAdRequestStatus) {
        super.onAdLoadFailed(interstitial, status)
        // The failure message is the looked-up prefix with the SDK status message appended.
        AdLog.log(StringLookup.decode(-234947481693413L) + status.message)
        // The ad is destroyed before the timeout check, so a timed-out load is still torn down but
        // does not start the next one.
        inmobiAd.onDestroy()
        if(inmobiAd.isTimeout){
            return
        }
        try{
            // Exceptions from loadNextAd are printed and swallowed so they do not propagate out of
            // this SDK callback.
            inmobiAd.loader.loadNextAd(inmobiAd.request)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    override fun onAdLoadSucceeded(interstitial: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdLoadSucceeded(interstitial, info)
        StringLookup.decode(-234844402478309L)
        AdState.holder.get().platform?.isDebug
        // loadTime and the cache entry are set before the validity check, so they are recorded
        // even for a load that is discarded below.
        inmobiAd.loadTime = System.currentTimeMillis()
        FullInmobi.cache[inmobiAd.adid] = inmobiAd
        var activity = inmobiAd.activity

        // Example: if the request timed out while InMobi was loading, isTimeout is true, the ad is
        // destroyed and the callback never receives onAdLoaded.
        if(activity.isDestroyed || inmobiAd.isDestroy || inmobiAd.isTimeout) {
            inmobiAd.onDestroy()
            StringLookup.decode(-235265309273317L)
            AdState.holder.get().platform?.isDebug
            return
        }
        // finishLoad and markLoaded are set before onAdLoaded so the callback sees an ad already
        // marked loaded; the second argument is always null here.
        inmobiAd.finishLoad = true
        inmobiAd.markLoaded()
        inmobiAd.request.callback?.onAdLoaded(inmobiAd, null)
    }
}
