/*
 * Links RenlaRix SDK initialization to native ad loading for one NativeRenlaRix. Success sets
 * AdState.debugEnabled and requests the native ad; failure logs and passes the same request to the
 * loader's next ad.
 */
package ads.listener

import adcache.AdLog
import ads.core.state.AdState
import app.strings.StringLookup
import com.renlarix.sdk.SdkInitListener
import com.quarolor.fantasy.today.adplatform.nativead.NativeRenlaRix

class RenlaRixInitListener : SdkInitListener {

    val fuse: NativeRenlaRix
    constructor(fuse: NativeRenlaRix) : super() {
        this.fuse = fuse
    }

    override fun onInitError() {
        AdLog.log(StringLookup.lookup(-231700486417637L))
        try {
            // Exceptions from the fallback are printed rather than thrown back into the SDK.
            fuse.loader.loadNextAd(fuse.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInitSuccess() {
        AdState.debugEnabled = true
        fuse.requestNativeAd()
    }
}
