/*
 * Runs one ad-loading step chosen by type. Types 0, 1 and 2 cast adLoader and pass it to d6.c,
 * qc.a or VastAdRenderer.OooO0oo. Any other type treats adLoader as a FullVungle. In that case it
 * first tries to reuse an interstitial from the shared FullVungle.cache, keyed by adid. If there
 * is no usable entry, it starts a new Vungle load. If that cannot happen, it hands the request to
 * loader.loadNextAd.
 */
package app.ads.loader

import android.text.TextUtils
import com.inmobi.media.d6
import com.inmobi.media.qc
import com.renlarix.sdk.vast.VastAdRenderer
import com.quarolor.fantasy.today.adplatform.full.FullVungle
import com.vungle.ads.AdConfig
import com.vungle.ads.InterstitialAd
import com.vungle.ads.VungleAds
import ads.core.state.AdState
import ads.interstitial.FullVungleListener
import app.strings.StringLookup
import java.util.Date

/**
 * The runtime class of adLoader must match type, or the cast in run throws ClassCastException.
 */
class AdLoadTask2(
    val adLoader: Any,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> d6.c(adLoader as d6)
            1 -> qc.a(adLoader as Map<*, *>)
            2 -> VastAdRenderer.OooO0oo(adLoader as VastAdRenderer)
            else -> {
                val vungleLoader = adLoader as FullVungle
                val cache = FullVungle.cache

                // An empty ad id or a missing platform skips this network, and the same request
                // goes on to loadNextAd.
                if (TextUtils.isEmpty(vungleLoader.adid)) {
                    log(StringLookup.lookup(-216015265852645L))
                    vungleLoader.loader.loadNextAd(vungleLoader.request)
                } else if (AdState.holder.get().platform == null) {
                    log(StringLookup.lookup(-215856352062693L))
                    vungleLoader.loader.loadNextAd(vungleLoader.request)
                } else {
                    val cached = cache[vungleLoader.adid]
                    if (cached != null) {
                        // 1800000 ms is 30 minutes, so an entry loaded 29 minutes ago with
                        // isLoadAds true is reused, while one loaded 31 minutes ago is dropped.
                        val isFresh = (System.currentTimeMillis() - cached.loadTime < 1800000L) && cached.isLoadAds
                        if (isFresh) {
                            // The cached instance takes over the caller's activity, page, status,
                            // loader and request, so later callbacks reach the current caller.
                            cached.activity = vungleLoader.activity
                            cached.page = vungleLoader.page
                            cached.adsStatus = vungleLoader.adsStatus
                            cached.loader = vungleLoader.loader
                            cached.request = vungleLoader.request
                            log("${StringLookup.lookup(-215151977426149L)}${Date(cached.loadTime)}")
                            // Returning here skips a fresh load, and a null callback means no one
                            // is told.
                            vungleLoader.request.callback?.onAdLoaded(cached, null)
                            return
                        } else {
                            log(StringLookup.lookup(-215001653570789L))
                            cache.remove(vungleLoader.adid)
                        }
                    }

                    if (VungleAds.isInitialized()) {
                        // The timeout check starts before load() is called.
                        vungleLoader.startTimeoutCheck()
                        val interstitialAd = InterstitialAd(
                            vungleLoader.activity.applicationContext,
                            vungleLoader.adid,
                            AdConfig()
                        )
                        interstitialAd.setAdListener(FullVungleListener(vungleLoader))
                        interstitialAd.load()
                        vungleLoader.vungleFullAd = interstitialAd
                    } else {
                        // Without an initialized SDK, this loader is destroyed and the request
                        // moves on, and an exception from loadNextAd is only printed.
                        log(StringLookup.lookup(-215349545921765L))
                        vungleLoader.onDestroy()
                        try {
                            vungleLoader.loader.loadNextAd(vungleLoader.request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    // Only queries the platform's debug flag; the message is not written anywhere
    private fun log(message: String) {
        AdState.holder.get().platform?.isDebug()
    }
}
