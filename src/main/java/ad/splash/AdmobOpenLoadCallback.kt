/*
 * Handles the AdMob app-open load result for one OpenAdmob. A failure tears the wrapper down and
 * passes the same request to admob.loader.loadNextAd. A success stamps loadTime, caches the
 * wrapper under adid and attaches the full-screen and paid-event listeners. It then reports
 * onAdLoaded only if the activity and the wrapper are both still alive.
 */
package ad.splash

import ads.core.state.AdState
import com.google.android.exoplayer2.PaidEventAdapter
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.quarolor.fantasy.today.adplatform.open.OpenAdmob

class AdmobOpenLoadCallback(private val admob: OpenAdmob): AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        adcache.AdLog.log(app.strings.StringLookup.lookup(-150607208901861L) + error.message)

        admob.admobOpenAd = null
        admob.onDestroy()

        try {
            // Exceptions from the next load are caught and printed, so they do not escape this SDK
            // callback.
            admob.loader.loadNextAd(admob.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return

    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        admob.loadTime = System.currentTimeMillis()
        // The wrapper is cached before the liveness check, so even a load that ends in onDestroy
        // leaves an entry under adid.
        OpenAdmob.cache.put(admob.adid, admob)

        // Attached before the ad is stored, so every full-screen event for this ad reaches
        // AdmobOpenCallback.
        ad.setFullScreenContentCallback(AdmobOpenCallback(admob))
        admob.admobOpenAd = ad
        admob.admobOpenAd?.onPaidEventListener = PaidEventAdapter(admob, 4)

        // Only report the load while the activity and this ad are still alive.
        if (!admob.activity.isDestroyed && !admob.isDestroy) {
            app.strings.StringLookup.lookup(-150212071910629L)

            AdState.holder.get().platform?.isDebug()

            val callback = admob.request.callback
            if (callback != null) {
                admob.adsStatus
                admob.page
                admob.adid
                callback.onAdLoaded(admob, null)
            }
        } else {
            // A dead activity or destroyed wrapper gets no onAdLoaded; the wrapper is destroyed
            // instead.
            admob.onDestroy()
            app.strings.StringLookup.lookup(-150289381321957L)

            AdState.holder.get().platform?.isDebug()
        }
        return
    }

}
