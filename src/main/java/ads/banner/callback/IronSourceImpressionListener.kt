/*
 * Reports the first revenue impression of a BannerIronSource. It acts when IronSource delivers
 * impression data, the banner is not destroyed, its activity is not destroyed, and no impression
 * has been recorded yet. In that case it sets isFirstShow, reports the event with its revenue
 * through the active platform, EventReporter and ImpressionReporter, calls onAdShown with the
 * banner's page, and increments the request's count. Setting isFirstShow here is what makes
 * IronSourceBannerListener send later load failures to onAdFailed instead of trying the next ad.
 */
package ads.banner.callback

import ads.core.state.AdState
import ads.stats.report.EventReporter
import app.strings.StringLookup.lookup
import adcache.ImpressionReporter
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.quarolor.fantasy.today.adplatform.banner.BannerIronSource
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

class IronSourceImpressionListener(@JvmField val banner: BannerIronSource): ImpressionDataListener{

    override fun onImpressionSuccess(impressionData: ImpressionData?) {
        // A null impressionData is ignored entirely, so no flag is set and nothing is counted.
        if (impressionData != null) {
            // A destroyed banner drops the impression before the activity check, which leaves
            // isFirstShow unchanged.
            if (banner.isDestroy) return
            lookup(-163981737061605L)
            AdState.holder.get().platform?.isDebug()

            lookup(-163878657846501L)
            impressionData.revenue

            AdState.holder.get().platform?.isDebug()
            if (banner.activity.isDestroyed) {
                banner.activity::class.java
                lookup(-164376874052837L)
                AdState.holder.get().platform?.isDebug()
                return
            }

            // Report only the first impression
            if (!banner.isFirstShow) {
                // The flag is set before any reporting, so a second impression on the same banner
                // skips this whole block.
                banner.isFirstShow = true

                AdState.holder.get().platform?.apply {
                    banner.apply {
                        saveLog(
                            lookup(-164329629412581L),
                            lookup(-164278089805029L),
                            page, lookup(-164308154576101L),
                            PlatformName.getName(adsStatus.name),
                            lookup(-164213665295589L),
                            PlatformType.getName(adsStatus.type),
                            lookup(-164179305557221L), lookup(-164162125688037L)
                        )
                        EventReporter.report(activity, page, lookup(-164127765949669L),
                            PlatformName.getName(adsStatus.name),PlatformType.getName(adsStatus.type),
                            adid, impressionData.revenue.toString())
                        // ImpressionReporter runs only inside the platform block; without a
                        // platform the impression data is not reported, while onAdShown and
                        // incrementCount below still run.
                        ImpressionReporter.report(impressionData)
                    }
                }

                banner.request.callback?.apply {
                    banner.adsStatus
                    val page = banner.page
                    banner.adid
                    onAdShown(page)
                }
                // The count rises only inside the first-impression block, not once per impression
                // callback.
                banner.request.incrementCount()
            }
        }
    }
}
