package ads.interstitial

import com.renlarix.sdk.SdkInitListener
import com.quarolor.fantasy.today.adplatform.full.FullRenlaRix
import ads.core.state.AdState
import app.strings.StringLookup
import adcache.AdLog

/**
 * Starts loading once the RenlaRix SDK has initialised, and hands the request back to the loader
 * on failure.
 */
class RenlaRixInitListener(private val fuse: FullRenlaRix) : SdkInitListener {

    override fun onInitError() {
        AdLog.log(StringLookup.get(-222496371502309L))
        try {
            fuse.loader.loadNextAd(fuse.request)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onInitSuccess() {
        // The debug flag is raised before the cached ad is loaded.
        AdState.debugEnabled = true
        fuse.loadCachedAd()
    }
}
