/*
 * Receives Mintegral splash load results for one OpenMintegral and uses hasAd as its loaded flag.
 * A failure clears the flag, destroys the wrapper and passes the same request to
 * loader.loadNextAd. A success sets the flag, stamps loadTime and caches the wrapper by adid. It
 * then calls onAdLoaded only if the activity and the wrapper are still alive.
 */
package ad.splash

import ads.core.state.AdState
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBridgeIds
import com.quarolor.fantasy.today.adplatform.open.OpenMintegral

class MintegralSplashCallback(private val mintegral: OpenMintegral): MBSplashLoadListener {
    /**
     * The zoom-out support report is ignored.
     */
    override fun isSupportZoomOut(ids: MBridgeIds?, isSupport: Boolean) {
        return
    }

    override fun onLoadFailed(ids: MBridgeIds?, message: String?, reqType: Int) {
        "${app.strings.StringLookup.lookup(-166623141948645L)}$message".let {

            AdState.holder.get().platform?.isDebug()

        }
        mintegral.hasAd = false
        mintegral.onDestroy()
        // Exceptions from the next load are caught and printed, so they stay inside this listener.
        try {
            mintegral.loader.loadNextAd(mintegral.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        return
    }

    override fun onLoadSuccessed(ids: MBridgeIds?, reqType: Int) {
        // Called when the splash ad is loaded successfully.
        app.strings.StringLookup.lookup(-166816415476965L)

        AdState.holder.get().platform?.isDebug()

        mintegral.hasAd = true
        mintegral.loadTime = System.currentTimeMillis()

        // Cached before the liveness check, so a wrapper destroyed just below still has an entry
        // under adid.
        OpenMintegral.cache.put(mintegral.adid, mintegral)

        if (mintegral.activity.isDestroyed || mintegral.isDestroy) {
            mintegral.onDestroy()
            app.strings.StringLookup.lookup(-166696156392677L)

            AdState.holder.get().platform?.isDebug()

            // The early return skips onAdLoaded, so the caller hears nothing about this ad.
            return
        }

        val callback = mintegral.request.callback
        if (callback != null) {
            mintegral.adsStatus
            mintegral.page
            mintegral.adid
            callback.onAdLoaded(mintegral, null)
        }
        return
    }

}
