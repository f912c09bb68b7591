/*
 * Turns AppLovin MAX native ad callbacks into results for one NativeMax request. On load, it first
 * destroys any ad the wrapper still holds. It then either drops the new ad, when the activity or
 * wrapper is destroyed, or stores it, wires adButton on the SDK-built view and delivers that view
 * to the request callback. A null ad and a failed load both move the request on to its next ad
 * through the wrapper's loader. Clicks are logged and reported with the mediated network name
 * added, then forwarded to the callback.
 */
package ads.listener

import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import app.strings.StringLookup
import adcache.AdLog
import ads.core.state.AdState
import ads.stats.report.EventReporter
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.adplatform.nativead.NativeMax
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

/**
 * Max原生广告回调监听
 */
class MaxNativeAdListener2(nativeAd: NativeMax) : MaxNativeAdListener() {
    @JvmField
    val nativeAd: NativeMax = nativeAd

    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd?) {
        super.onNativeAdLoaded(view, ad)
        StringLookup.lookup(-238331915922661L)
        AdState.holder.get().platform?.isDebug()
        // The ad held from an earlier load is released first, even when this load is about to be
        // thrown away below.
        if (nativeAd.maxNative != null) {
            nativeAd.maxAdLoader!!.destroy(nativeAd.maxNative)
        }

        // The new ad is destroyed as well, so neither the old ad nor the new one stays alive once
        // the screen or wrapper is gone.
        if (nativeAd.activity.isDestroyed || nativeAd.isDestroy) {
            if (ad != null) {
                nativeAd.maxAdLoader?.destroy(ad)
            }
            nativeAd.onDestroy()
            StringLookup.lookup(-237726325533925L)
            AdState.holder.get().platform?.isDebug()
            return
        }


        // The ad is stored only after the destroyed check, so a dropped ad is never kept in
        // maxNative.
        nativeAd.maxNative = ad

        val platform = AdState.holder.get().platform
        if (platform != null) {
            if (platform.createClickListener(nativeAd.activity) == null) {
                // Because view is nullable and every lookup uses a safe call, a null view skips
                // the button wiring but is still passed to onAdLoaded.
                view?.findViewById<View>(R.id.adButton)?.visibility = View.INVISIBLE
            } else {
                view?.findViewById<View>(R.id.adButton)?.visibility = View.VISIBLE
                view?.findViewById<View>(R.id.adButton)
                    ?.setOnClickListener(
                        platform.createClickListener(
                            nativeAd.activity
                        )
                    )
            }
        }

        // 显示广告
        if (ad != null) {
            // A non-null ad is delivered even when view is null; a null ad counts as a miss and
            // goes on to the next ad.
            nativeAd.request.callback?.onAdLoaded(
                nativeAd,
                view
            )

        } else {
            try {
                nativeAd.loader.loadNextAd(nativeAd.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Logs the ad unit id and error message joined by a space. A null error prints as "null".
     */
    override fun onNativeAdLoadFailed(maxAdUnitId: String?, maxError: MaxError?) {
        super.onNativeAdLoadFailed(maxAdUnitId, maxError)
        AdLog.log(
            StringLookup.lookup(-237649016122597L)
                .toString() + maxAdUnitId + " " + maxError?.message
        )

        // Clearing maxNative after destroying it stops a later onNativeAdLoaded from destroying
        // the same ad a second time.
        if (nativeAd.maxAdLoader != null && nativeAd.maxNative != null) {
            nativeAd.maxAdLoader!!.destroy(nativeAd.maxNative)
            nativeAd.maxNative = null
        }
        nativeAd.onDestroy()

        try {
            nativeAd.loader.loadNextAd(nativeAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * The platform label is the adsStatus name, a dash and the network name. For example, name N
     * and network Foo give "N-Foo", and a null ad gives "N-null", because StringBuilder appends
     * null as that text.
     */
    override fun onNativeAdClicked(ad: MaxAd?) {
        super.onNativeAdClicked(ad)
        StringLookup.lookup(-237588886580453L)
        AdState.holder.get().platform?.isDebug()
        val platform = AdState.holder.get().platform
        if (platform != null) {
            platform
                .saveLog(
                    StringLookup.lookup(-237507282201829L),
                    StringLookup.lookup(-237524462071013L),
                    nativeAd.page,
                    StringLookup.lookup(-238035563179237L),
                    StringBuilder().append(PlatformName.getName(nativeAd.adsStatus.name))
                        .append('-').append(ad?.networkName)
                        .toString(),
                    StringLookup.lookup(-238009793375461L),
                    PlatformType.getName(nativeAd.adsStatus.type),
                    StringLookup.lookup(-237975433637093L),
                    StringLookup.lookup(-237889534291173L)
                )
            EventReporter.report(
                nativeAd.activity,
                nativeAd.page,
                StringLookup.lookup(-237846584618213L),
                StringBuilder().append(PlatformName.getName(nativeAd.adsStatus.name))
                    .append('-').append(ad?.networkName)
                    .toString(),
                PlatformType.getName(nativeAd.adsStatus.type),
                nativeAd.adid
            )
        }

        // The callback is notified even when no platform is available for logging.
        nativeAd.request.callback?.onAdClicked()

    }

}
