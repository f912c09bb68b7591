/*
 * Uses IronSource impression-level revenue data as the signal that the rewarded ad wrapped by
 * RewardedIronSource was shown. Each non-null impression for a wrapper not yet destroyed is logged
 * and reported with its revenue, and is counted on the request when a platform is set. It is then
 * passed to ImpressionReporter and announced to the callback through onAdShown with the wrapper's
 * page. Unlike the other rewarded listeners, this one never reads or changes a cache.
 */
package ad.rewarded

import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.ImpressionReporter
import app.strings.StringLookup
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedIronSource
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

class RewardedIronSourceListener(private val ironSourceAd: RewardedIronSource): ImpressionDataListener {

    override fun onImpressionSuccess(impressionData: ImpressionData?) {
        // A null impression or a destroyed wrapper makes the whole call do nothing, including the
        // onAdShown callback.
        if (impressionData != null && !ironSourceAd.isDestroy){
            StringLookup.decode(-145693766315237L)
            AdState.holder.get().platform?.isDebug
            StringLookup.decode(-146149032848613L) + impressionData.revenue + StringLookup.decode(-146097493241061L) +
                    impressionData
            AdState.holder.get().platform?.isDebug

            AdState.holder.get().platform?.apply {
                saveLog(StringLookup.decode(-146007298927845L),
                    StringLookup.decode(-146024478797029L), ironSourceAd.page,
                    StringLookup.decode(-145985824091365L),
                    PlatformName.getName(ironSourceAd.adsStatus.name), StringLookup.decode(-145410298473701L),
                    PlatformType.getName(ironSourceAd.adsStatus.type), StringLookup.decode(-145375938735333L),
                    StringLookup.decode(-145290039389413L))

                // Besides the shared fields, the report carries the impression revenue in its
                // string form as the last argument.
                EventReporter.report(ironSourceAd.activity, ironSourceAd.page, StringLookup.decode(-145255679651045L),
                    PlatformName.getName(ironSourceAd.adsStatus.name), PlatformType.getName(ironSourceAd.adsStatus.type),
                    ironSourceAd.adid, impressionData.revenue.toString())
                ironSourceAd.request.incrementCount()
            }
            // The impression report and onAdShown run even when no platform is set.
            ImpressionReporter.report(impressionData)
            ironSourceAd.request.callback?.onAdShown(ironSourceAd.page)
        }
    }
}
