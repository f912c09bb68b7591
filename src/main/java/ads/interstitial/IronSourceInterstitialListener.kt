/*
 * Maps ironSource interstitial callbacks for one FullIronSource ad onto its request: readiness,
 * load failure with fallback to the loader's next ad, clicks and closes. Most paths check
 * isDestroy first so that a torn-down ad stays silent toward the callback. Closing also
 * unregisters the ad's impressionDataListener from IronSource. Opened and show-succeeded events
 * are only logged.
 */
package ads.interstitial

import ads.core.state.AdState
import adcache.AdLog
import ads.stats.report.EventReporter
import app.strings.StringLookup
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.quarolor.fantasy.today.adplatform.full.FullIronSource
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

class IronSourceInterstitialListener(val ironSourceAd: FullIronSource)
     : InterstitialListener {

    override fun onInterstitialAdClicked() {
        StringLookup.decode(-236678353513701L)
        AdState.holder.get().platform?.isDebug
        // A destroyed ad skips logging, reporting and the click callback entirely.
        if (ironSourceAd.isDestroy) {
            return
        }
        val platform = AdState.holder.get().platform
        if (platform != null){
            platform.saveLog(StringLookup.decode(-236077058092261L), StringLookup.decode(-236025518484709L),
                    ironSourceAd.page, StringLookup.decode(-236038403386597L),
                    PlatformName.getName(ironSourceAd.adsStatus.name), StringLookup.decode(-236012633582821L),
                    PlatformType.getName(ironSourceAd.adsStatus.type), StringLookup.decode(-235978273844453L),
                    StringLookup.decode(-235892374498533L))
            EventReporter.report(ironSourceAd.activity, ironSourceAd.page, StringLookup.decode(-235849424825573L),
                    PlatformName.getName(ironSourceAd.adsStatus.name),
                    PlatformType.getName(ironSourceAd.adsStatus.type), ironSourceAd.adid)
        }
        ironSourceAd.request.callback?.onAdClicked()
    }

    override fun onInterstitialAdClosed() {
        StringLookup.decode(-236523734691045L)
        AdState.holder.get().platform?.isDebug

        // The close callback is suppressed for a destroyed ad, but the impression listener is
        // removed either way.
        if(!ironSourceAd.isDestroy){
            ironSourceAd.request.callback?.onAdClosed()
        }
        if(ironSourceAd.impressionDataListener != null){
            try{
                // A failure to unregister is printed and ignored, and the field itself is left
                // set.
                IronSource.removeImpressionDataListener(ironSourceAd.impressionDataListener!!)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
        AdLog.log(StringLookup.decode(-237344073444581L) + error?.errorMessage)

        // Unlike the InMobi path, a timed-out load returns before onDestroy, and an already
        // destroyed ad is neither destroyed again nor followed by loadNextAd.
        if(ironSourceAd.isTimeout){
            return
        }
        if(!ironSourceAd.isDestroy){
            ironSourceAd.onDestroy()
            try{
                ironSourceAd.loader.loadNextAd(ironSourceAd.request)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onInterstitialAdReady() {
        StringLookup.decode(-237137915014373L)
        AdState.holder.get().platform?.isDebug
        if(ironSourceAd.isDestroy){
            return
        }

        StringLookup.decode(-236970411289829L)
        AdState.holder.get().platform?.isDebug

        var activity = ironSourceAd.activity

        // This repeats the isDestroy test and adds the activity and timeout checks, so a ready
        // event after a timeout destroys the ad instead of delivering it.
        if(activity.isDestroyed || ironSourceAd.isDestroy || ironSourceAd.isTimeout){
            ironSourceAd.onDestroy()
            StringLookup.decode(-237408497954021L)
            AdState.holder.get().platform?.isDebug
            return
        }
        ironSourceAd.finishLoad = true
        ironSourceAd.markLoaded()
        ironSourceAd.request.callback?.onAdLoaded(ironSourceAd, null)
    }

    /**
     * A failed show is reported to the request callback as a close.
     */
    override fun onInterstitialAdShowFailed(error: IronSourceError?) {
        StringLookup.decode(-236901691813093L)
        AdState.holder.get().platform?.isDebug
        // There is no isDestroy check here, so even a destroyed ad's request receives onAdClosed.
        ironSourceAd.request.callback?.onAdClosed()
    }

    override fun onInterstitialAdOpened() {
        AdLog.log(StringLookup.decode(-237245289196773L))
    }

    /**
     * The shown callback and count are not sent here; IronSourceImpressionListener sends them when
     * impression data arrives.
     */
    override fun onInterstitialAdShowSucceeded() {
        AdLog.log(StringLookup.decode(-235858014760165L))
    }
}
