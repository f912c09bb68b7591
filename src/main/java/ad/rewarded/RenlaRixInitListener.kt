package ad.rewarded

import adcache.AdLog
import com.renlarix.sdk.SdkInitListener
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedRenlaRix
import ads.core.state.AdState
import app.strings.StringLookup

/**
 * Starts the rewarded load once the RenlaRix SDK has initialised, or falls back to the loader if
 * it fails.
 */
class RenlaRixInitListener(@JvmField val rewardedAd: RewardedRenlaRix) : SdkInitListener {

    override fun onInitSuccess() {
        // The flag is set before loading, so it is already true when loadAd runs.
        AdState.debugEnabled = true
        rewardedAd.loadAd()
    }

    override fun onInitError() {
        AdLog.log(StringLookup.get(-280534264573157L))

        // On init failure, the request goes back to the loader, and any exception is printed and
        // swallowed.
        try {
            rewardedAd.loader.loadNextAd(rewardedAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
