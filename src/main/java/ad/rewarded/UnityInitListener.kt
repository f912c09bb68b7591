package ad.rewarded

import com.quarolor.fantasy.today.adplatform.rewarded.RewardedUnity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import adcache.AdLog

/**
 * Starts the Unity rewarded load once Unity Ads has initialised, or falls back to the loader if
 * it fails.
 */
class UnityInitListener(private val unity: RewardedUnity) : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
        unity.startTimer()
        UnityAds.load(unity.adid, UnityLoadListener(unity))
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        AdLog.log("RewardedUnity: init failed $error $message")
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

    /**
     * A load that arrives after the activity, the loader or the timeout ended is torn down and
     * never delivered.
     */
    class UnityLoadListener(private val unity: RewardedUnity) : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            unity.loadTime = System.currentTimeMillis()
            if (unity.activity.isDestroyed || unity.isDestroy || unity.isTimeout) {
                unity.onDestroy()
                return
            }
            unity.ready = true
            unity.finishLoad = true
            unity.stopTimer()
            unity.request.callback?.onAdLoaded(unity, null)
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            AdLog.log("RewardedUnity: load failed $placementId $error $message")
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
    }
}
