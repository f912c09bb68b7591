/*
 * Takes the result of an AdMob interstitial load for one FullAdmob wrapper. On success it attaches
 * the full-screen callback first. The ad is then either dropped, with the wrapper destroyed, or
 * stored with a paid-event listener and reported as loaded once the timeout check is cancelled. On
 * failure the wrapper is cleared and destroyed, and unless it has already timed out, the loader
 * tries the next ad for the same request.
 */
package ads.interstitial

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.github.dranorix.activity.AdsCallbacks
import com.quarolor.fantasy.today.adplatform.full.FullAdmob
import ads.core.state.AdState
import adcache.AdLog
import app.strings.StringLookup

class AdmobLoadCallback(val fullAd: FullAdmob) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdLog.log(StringLookup.decode(-217179201989861L) + loadAdError.message)
        fullAd.admobFullAd = null
        // The wrapper is destroyed before the timeout check, so it is destroyed on failure in
        // every case; exceptions from loadNextAd are printed and swallowed.
        fullAd.onDestroy()
        if (fullAd.isTimeout) {
            return
        }
        try {
            fullAd.loader.loadNextAd(fullAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdLoaded(admobFullAd: InterstitialAd) {
        super.onAdLoaded(admobFullAd)
        // The callback is set before the keep-or-drop check, so a dropped ad also carries an
        // AdmobFullScreenCallback.
        admobFullAd.fullScreenContentCallback = AdmobFullScreenCallback(fullAd)
        if (fullAd.activity.isDestroyed || fullAd.isDestroy || fullAd.isTimeout) {
            // In this branch the loaded InterstitialAd is never stored on the wrapper, and
            // onAdLoaded is not called.
            fullAd.onDestroy()
            StringLookup.decode(-217329525845221L)
            AdState.holder.get().platform?.let {
                if (it.isDebug) {
                }
            }
        } else {
            fullAd.admobFullAd = admobFullAd
            fullAd.admobFullAd?.onPaidEventListener = AdsCallbacks(fullAd)
            fullAd.finishLoad = true
            // The ad, the listener, finishLoad and the cancelled timeout check are all set before
            // onAdLoaded, so the callback sees a complete wrapper.
            fullAd.cancelTimeoutCheck()
            StringLookup.decode(-217320935910629L)
            AdState.holder.get().platform?.let {
                if (it.isDebug) {
                }
            }
            fullAd.request.callback?.onAdLoaded(
                fullAd,
                null
            )
        }
    }
}
