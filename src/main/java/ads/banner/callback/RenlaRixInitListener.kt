/*
 * Reacts to RenlaRix SDK initialization: success sets AdState.debugEnabled and loads the banner,
 * while failure logs and hands the request to the loader's next ad.
 */
package ads.banner.callback

import com.renlarix.sdk.SdkInitListener
import com.quarolor.fantasy.today.adplatform.banner.BannerRenlaRix
import ads.core.state.AdState
import adcache.AdLog
import app.strings.StringLookup

class RenlaRixInitListener(private val banner: BannerRenlaRix) : SdkInitListener {
    override fun onInitError() {
        AdLog.log(StringLookup.get(-181616872778981L))
        // If loadNextAd throws, the exception is only printed and no callback is notified.
        try {
            banner.loader.loadNextAd(banner.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInitSuccess() {
        AdState.debugEnabled = true
        banner.loadBanner()
    }
}
