/*
 * Handles full-screen events for an AdMob rewarded ad held by a RewardedAdmob wrapper. When the ad
 * appears, it writes a platform log entry, reports an event tagged with the wrapper's page,
 * platform name, type and adid, and then notifies the request callback. When the ad is dismissed,
 * it logs and clears the wrapper's rewardedAd.
 */
package ad.rewarded

import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.AdLog
import app.strings.StringLookup
import com.google.android.gms.ads.FullScreenContentCallback
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

/**
 * @desc 全屏内容监听
 */
class RewardedAdmobContentCallback(@JvmField val admob: RewardedAdmob) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        StringLookup.decode(-147841249963237L)
        AdState.holder.get().platform?.isDebug

        // Logging and reporting are skipped together when AdState holds no platform, while the
        // request callback below still runs.
        AdState.holder.get().platform?.apply {
            saveLog(
                StringLookup.decode(-147776825453797L),
                StringLookup.decode(-147725285846245L),
                admob.page,
                StringLookup.decode(-147686631140581L),
                PlatformName.getName(admob.adsStatus.name),
                StringLookup.decode(-147660861336805L),
                PlatformType.getName(admob.adsStatus.type),
                StringLookup.decode(-147626501598437L),
                StringLookup.decode(-147059565915365L),
            )

            EventReporter.report(
                admob.activity,
                admob.page,
                StringLookup.decode(-147016616242405L),
                PlatformName.getName(admob.adsStatus.name),
                PlatformType.getName(admob.adsStatus.type),
                admob.adid,
            )
        }

        admob.request.callback?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        AdLog.log(StringLookup.decode(-147025206176997L))
        // A RewardedAd can only be shown once, so clearing the reference means another load must
        // set it before the next show.
        admob.rewardedAd = null
    }
}
