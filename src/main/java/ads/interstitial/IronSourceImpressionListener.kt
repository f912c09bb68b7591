/*
 * Turns an ironSource impression-data event into logs and reports for the FullIronSource ad while
 * it is on screen. It acts only while that ad is showing and not destroyed, and clears isShowing
 * at the end. A second impression for the same show is therefore ignored unless isShowing is set
 * again. This listener, not the interstitial listener, is where the shown callback and the request
 * count come from for ironSource.
 */
package ads.interstitial

import ads.core.state.AdState
import adcache.ImpressionReporter
import ads.stats.report.EventReporter
import app.strings.StringLookup
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.quarolor.fantasy.today.adplatform.full.FullIronSource
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

class IronSourceImpressionListener(val ironSourceAd: FullIronSource) : ImpressionDataListener {
    override fun onImpressionSuccess(impression: ImpressionData?) {
        // A null impression, a destroyed ad or an ad not marked showing produces no log, report or
        // callback.
        if(impression == null || ironSourceAd.isDestroy || !ironSourceAd.isShowing){
            return
        }
        StringLookup.decode(-219601563544805L)
        AdState.holder.get().platform?.isDebug
        // revenue message is built but not logged
        StringLookup.decode(-219558613871845L) + impression.revenue
        AdState.holder.get().platform?.isDebug
        val platform = AdState.holder.get().platform
        if(platform != null){
            platform.saveLog(StringLookup.decode(-219438354787557L), StringLookup.decode(-219455534656741L),
                    ironSourceAd.page, StringLookup.decode(-219399700081893L),
                    PlatformName.getName(ironSourceAd.adsStatus.name), StringLookup.decode(-219373930278117L),
                    PlatformType.getName(ironSourceAd.adsStatus.type), StringLookup.decode(-219889326353637L),
                    StringLookup.decode(-219803427007717L))
            // Unlike the click report, this one passes the impression's revenue, as a string, as
            // its last argument.
            EventReporter.report(ironSourceAd.activity, ironSourceAd.page, StringLookup.decode(-219769067269349L),
                    PlatformName.getName(ironSourceAd.adsStatus.name),
                    PlatformType.getName(ironSourceAd.adsStatus.type), ironSourceAd.adid,
                    impression.revenue.toString())
        }
        // ImpressionReporter gets the raw impression whether or not a platform exists.
        ImpressionReporter.report(impression)
        ironSourceAd.request.callback?.onAdShown(ironSourceAd.page)
        ironSourceAd.request.incrementCount()
        // Cleared last, so onAdShown and incrementCount run once per show.
        ironSourceAd.isShowing = false
    }
}
