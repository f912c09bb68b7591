/*
 * Initialises Unity Ads for one FullUnity and then loads its placement adid, handing the result to
 * the nested load listener. A successful load is stamped with its time and checked for staleness.
 * A fresh ad is marked finished, its timeout check cancelled and onAdLoaded sent. Init failures
 * and load failures both destroy the ad and, unless timed out, pass the request to the loader's
 * next ad.
 */
package ads.interstitial

import com.quarolor.fantasy.today.adplatform.full.FullUnity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import ads.core.state.AdState
import app.strings.StringLookup
import adcache.AdLog

class UnityInitListener(private val unity:FullUnity): IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        // The timeout check starts just before load. UnityLoadListener either cancels it on a
        // fresh load or finds isTimeout set.
        unity.startTimeoutCheck()
        UnityAds.load(unity.adid,UnityLoadListener(unity))
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        AdLog.log("${StringLookup.get(-228303167286501L)}$error${StringLookup.get(-228608109964517L)}$message")
        // An init failure ends the ad the same way a load failure does.
        unity.onDestroy()
        if (unity.isTimeout) {
            return
        }
        try {
            unity.loader.loadNextAd(unity.request)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    class UnityLoadListener(private val unity:FullUnity): IUnityAdsLoadListener{
        override fun onUnityAdsAdLoaded(placementId: String) {
            // loadAds is set before the staleness check, so it stays true even when the loaded ad
            // is then destroyed.
            unity.loadAds = true
            val msg = "${StringLookup.get(-224755524300005L)}$placementId"
            AdState.holder.get().platform?.isDebug()

            unity.loadTime = System.currentTimeMillis()
            // A destroyed activity, a destroyed ad or a fired timeout discards the result without
            // calling the callback.
            if (unity.activity.isDestroyed || unity.isDestroy || unity.isTimeout) {
                unity.onDestroy()
                StringLookup.get(-224695394757861L)
                AdState.holder.get().platform?.isDebug()
            } else {
                unity.finishLoad = true
                // The check is cancelled before onAdLoaded, so a loaded ad cannot later be treated
                // as timed out.
                unity.cancelTimeoutCheck()
                val callback = unity.request.callback
                if (callback != null){
                    // these properties are read but not passed to the callback
                    unity.adsStatus
                    unity.page
                    unity.adid
                    callback.onAdLoaded(unity, null)
                }
            }
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            AdLog.log("${StringLookup.get(-223973840252133L)}$placementId${StringLookup.get(-223819221429477L)}$error${StringLookup.get(-224287372864741L)}$message")
            unity.onDestroy()
            // After a timeout, the failure does not advance the request to another ad.
            if (unity.isTimeout) {
                return
            }
            try {
                unity.loader.loadNextAd(unity.request)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
