/*
 * Builds and loads the Unity Ads BannerView only after SDK initialization completes, and attaches
 * the supplied listener so that later banner events go to it. A failed initialization logs the
 * error, destroys the banner and, before any first show, tries the loader's next request.
 */
package ads.banner.callback

import com.quarolor.fantasy.today.adplatform.banner.BannerUnity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import adcache.AdLog
import app.strings.StringLookup

class UnityBannerInitListener(private val banner:BannerUnity, private val listener:BannerView.IListener): IUnityAdsInitializationListener{
    override fun onInitializationComplete() {
        // The banner format uses 320x50; any other format uses 300x250.
        val adWidth = if (banner.isBanner) {
            320
        } else {
            300
        }
        val adHeight = if (banner.isBanner) {
            50
        } else {
            250
        }
        banner.unityBanner =
            BannerView(banner.activity, banner.adid, UnityBannerSize(adWidth, adHeight))
        banner.unityBanner!!.listener = listener
        banner.unityBanner!!.load()
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError? ,
        message: String?
    ) {
        AdLog.log(
            "${StringLookup.get(-168031891221733L)}$error${StringLookup.get(-167263092075749L)}$message"
        )
        banner.onDestroy()
        // Once the banner has been shown, a failed initialization sends nothing to the callback
        // and starts no retry.
        if (!banner.isFirstShow) {
            try {
                banner.loader.loadNextAd(banner.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
