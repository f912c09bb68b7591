/*
 * Receives the AdMob rewarded load result for a RewardedAdmob wrapper. A loaded ad is dropped if
 * the activity or wrapper is gone or the load timed out. Otherwise it is stored, given a
 * paid-event listener and the supplied content callback, and reported as loaded. A failed load
 * destroys the wrapper and, unless timed out, asks the loader for the next ad.
 */
package ad.rewarded

import ads.core.state.AdState
import adcache.AdLog
import app.strings.StringLookup
import com.google.android.exoplayer2.o00O0O_2
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob

class RewardedAdmobLoadCallback(
    @JvmField val admob: RewardedAdmob,
    @JvmField val contentCallback: FullScreenContentCallback,
) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        StringLookup.decode(-281036775746789L)

        AdState.holder.get().platform?.isDebug

        // In this branch the RewardedAd is never stored, so only onDestroy runs and nothing can
        // later show it.
        if (admob.activity.isDestroyed || admob.isDestroy || admob.isTimeout) {
            admob.onDestroy()
            StringLookup.decode(-280980941171941L)

            AdState.holder.get().platform?.isDebug
        } else {
            admob.rewardedAd = ad
            // Both listeners are attached before finishLoad and onAdLoaded, so the ad is fully set
            // up by the time the caller may show it.
            admob.rewardedAd?.onPaidEventListener = o00O0O_2(admob, 4)

            admob.rewardedAd!!.fullScreenContentCallback = contentCallback
            admob.finishLoad = true
            admob.stopTimer()
            admob.request.callback?.onAdLoaded(admob, null)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        AdLog.log(StringLookup.decode(-281384668097765L) + error)
        admob.onDestroy()

        // On timeout the fallback is skipped; otherwise loadNextAd tries the next source, and any
        // exception it throws is printed, not rethrown.
        if (admob.isTimeout) {
            return
        }

        try {
            admob.loader.loadNextAd(admob.request)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
