/*
 * Forwards AppLovin MAX banner events for one BannerMax to the request callback. onAdLoaded stores
 * the MaxAd on the banner. It then either re-adds maxBanner to an attached parent or wraps it with
 * addBannerMargin, sizes it to 70 or 270 dp and passes it to onAdLoaded. A load failure destroys
 * and clears maxBanner and calls onDestroy. It then tries the loader's next request while
 * isFirstShow is false, or reports onAdFailed otherwise. Clicks are logged and reported with the
 * serving network's name appended to the platform name.
 */
package ads.banner.callback

import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinSdkUtils
import com.quarolor.fantasy.today.adplatform.banner.BannerMax
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.core.state.AdState
import ads.stats.report.EventReporter
import app.strings.StringLookup

class MaxBannerListener(private val banner: BannerMax) : MaxAdViewAdListener {
    override fun onAdExpanded(ad: MaxAd?) {
    }

    override fun onAdCollapsed(ad: MaxAd?) {
    }

    override fun onAdLoaded(ad: MaxAd?) {
        StringLookup.get(-172837959625957L)
        AdState.holder.get().platform?.isDebug
        // adObject is stored before the destroyed check, so it holds the latest loaded ad even
        // when that ad is discarded.
        banner.adObject = ad
        if (banner.activity.isDestroyed || banner.isDestroy) {
            banner.onDestroy()
            StringLookup.get(-172764945181925L)
            AdState.holder.get().platform?.isDebug
            return
        }

        // Detaching first is required because addView throws for a view that still has a parent.
        // An attached parent just receives the view again, without a second onAdLoaded.
        val parent = with(banner.maxBanner) {
            this?.parent as ViewGroup?
        }?.apply {
            removeView(banner.maxBanner)
        }
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(banner.maxBanner)
        }else{
            val layout = banner.addBannerMargin(banner.maxBanner)
            // Non-banner formats get 270 dp here, compared with 250 dp in the InMobi listener; the
            // banner format is 70 dp in both.
            val height = if (banner.isBanner) {
                AppLovinSdkUtils.dpToPx(banner.activity, 70)
            } else {
                AppLovinSdkUtils.dpToPx(banner.activity, 270)
            }
            val params = layout.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
            params.height = height
            layout.layoutParams = params
            banner.request.callback?.onAdLoaded(banner, layout)
        }

    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        "${StringLookup.get(-172271023942885L)}${error?.message}"
        AdState.holder.get().platform?.isDebug
        // The failed view is destroyed and nulled, so neither a retry nor a later handler reuses
        // it.
        if(banner.maxBanner!=null){
            banner.maxBanner!!.destroy()
            banner.maxBanner = null
        }
        banner.onDestroy()
        // While isFirstShow is false the loader tries the next request. Otherwise the failure goes
        // to the callback. Errors from loadNext are printed and reported as onNoAd, not thrown.
        if (!banner.isFirstShow) {
            try {
                banner.loader.loadNextAd(banner.request)
            } catch (e: Exception) {
                e.printStackTrace()
                banner.request.callback?.onNoAd()
            }
        } else {
            banner.request.callback?.onAdFailed()
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        "${StringLookup.get(-172150764858597L)}${error?.message}"
        AdState.holder.get().platform?.isDebug
    }

    /**
     * Displays only read the debug flag; no impression is reported or counted from this listener.
     */
    override fun onAdDisplayed(ad: MaxAd?) {
        StringLookup.get(-172756355247333L)
        AdState.holder.get().platform?.isDebug
    }

    override fun onAdHidden(ad: MaxAd?) {
        StringLookup.get(-172631801195749L)
        AdState.holder.get().platform?.isDebug
        // Hide events after the activity is destroyed return before onAdClosed.
        if (banner.activity.isDestroyed) {
            banner.activity::class.java.toString().plus(StringLookup.get(-173134312369381L))
            AdState.holder.get().platform?.isDebug
            return
        }
        banner.request.callback?.onAdClosed()
    }

    override fun onAdClicked(ad: MaxAd?) {
        StringLookup.get(-173104247598309L)
        AdState.holder.get().platform?.isDebug
        AdState.holder.get().platform?.apply {
            // The platform name is joined with the network, e.g. name "A" and network "B" give
            // "A-B". A null ad gives "A-null".
            saveLog(
                StringLookup.get(-173022643219685L),
                StringLookup.get(-172971103612133L),
                banner.page,
                StringLookup.get(-173001168383205L),
                "${PlatformName.getName(banner.adsStatus.name)}-${ad?.networkName}",
                StringLookup.get(-172906679102693L),
                PlatformType.getName(banner.adsStatus.type),
                StringLookup.get(-172322563550437L),
                StringLookup.get(-172305383681253L)
            )
            EventReporter.report(
                banner.activity,
                banner.page,
                StringLookup.get(-172262434008293L),
                "${PlatformName.getName(banner.adsStatus.name)}-${ad?.networkName}",
                PlatformType.getName(banner.adsStatus.type),
                banner.adid
            )
        }
        banner.request.callback?.onAdClicked()
    }

}
