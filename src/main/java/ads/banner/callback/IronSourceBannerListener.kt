/*
 * Turns the IronSource banner callbacks for one BannerIronSource into calls on the request's
 * callback. A click is logged through the active platform and EventReporter, then sent on as
 * onAdClicked. A load failure destroys the banner, then either asks the loader for the next ad or
 * reports the failure. A successful load either puts the view back into its existing parent or
 * wraps it in a container sized to the banner height before calling onAdLoaded. Which failure path
 * runs depends on isFirstShow, which IronSourceImpressionListener sets on the first impression.
 */
package ads.banner.callback

import android.view.ViewGroup
import adcache.AdLog
import adcache.AdFrequencyManager.dpToPx
import ads.stats.report.EventReporter
import ads.core.state.AdState
import app.strings.StringLookup.lookup
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.quarolor.fantasy.today.adplatform.banner.BannerIronSource
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

/**
 * IronSource banner listener handling load, click, load failure and screen callbacks
 */
class IronSourceBannerListener(@JvmField val banner: BannerIronSource) :
    BannerListener {

    /**
     * When the banner ad is clicked
     */
    override fun onBannerAdClicked() {
        lookup(-158617322908901L)
        AdState.holder.get().platform?.isDebug()

        // Logging and EventReporter run only when AdState holds a platform; the callback below
        // still gets onAdClicked when no platform is set.
        AdState.holder.get().platform?.apply {
            banner.apply {
                saveLog(
                    lookup(-175548083989733L), lookup(-175565263858917L), page, lookup(-175526609153253L),
                    PlatformName.getName(adsStatus.name),
                    lookup(-175500839349477L),
                    PlatformType.getName(adsStatus.type),
                    lookup(-175466479611109L), lookup(-175380580265189L)
                )
                EventReporter.report(
                    activity,
                    page,
                    lookup(-175406350068965L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type), adid
                )
            }
        }
        banner.request.callback?.apply {
            banner.adsStatus
            banner.page
            banner.adid
            onAdClicked()
        }
    }

    /**
     * Banner ad failed to load
     */
    override fun onBannerAdLoadFailed(ironSourceError: IronSourceError?) {
        AdLog.log(lookup(-158716107156709L) + ironSourceError?.errorMessage)

        // The failed banner is torn down before either branch runs, so the next ad and the failure
        // report both start from a destroyed banner.
        banner.onDestroy()

        // isFirstShow stays false until an impression has been recorded, so a failure before any
        // impression moves on to the loader's next ad; if loadNextAd throws, the request ends with
        // onNoAd instead. After an impression, the failure goes straight to onAdFailed.
        if (!banner.isFirstShow) {
            try {
                banner.loader.loadNextAd(banner.request)
            } catch (e: Exception) {
                e.printStackTrace()
                banner.request.callback?.onNoAd()
            }
        } else {
            // Loading failed callback to the user
            banner.request.callback?.onAdFailed()
        }
    }

    /**
     * Callback for successfully loading banner ads
     */
    override fun onBannerAdLoaded() {
        lookup(-158376804740325L)
        AdState.holder.get().platform?.isDebug()

        // Activity or banner already destroyed
        if (banner.activity.isDestroyed || banner.isDestroy) {
            banner.onDestroy()
            lookup(-158823481339109L)
            AdState.holder.get().platform?.isDebug()
            return
        }

        // parent stays null when the banner view is null or not in a parent; otherwise the view is
        // detached first, since Android's addView rejects a child that still has a parent.
        var parent: ViewGroup? = null
        if (banner.ironSourceBanner != null) {
            if (banner.ironSourceBanner!!.parent != null) {
                parent = banner.ironSourceBanner!!.parent as ViewGroup?
                if (parent != null) {
                    parent.removeView(banner.ironSourceBanner)
                }
            }
        }

        // Only a parent still attached to a window gets the view back, and then onAdLoaded is not
        // called again; a missing or detached parent takes the new-container path.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(banner.ironSourceBanner)
        } else {
            // Loading completion callback to user
            val adapterContainer = banner.addBannerMargin(banner.ironSourceBanner)
            // The height is 70 dp when isBanner is set and 270 dp otherwise, converted through
            // dpToPx.
            val bannerHeight: Int =
                if (banner.isBanner) dpToPx(banner.activity, 70) else dpToPx(
                    banner.activity,
                    270
                )
            // Any params already on the container from addBannerMargin are kept and only their
            // height is overwritten; new params fill the parent's width.
            var layoutParams: ViewGroup.LayoutParams? = adapterContainer.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)
            }
            layoutParams.height = bannerHeight
            adapterContainer.layoutParams = layoutParams

            banner.request.callback?.apply {
                banner.apply {
                    adsStatus
                    page
                    adid
                    onAdLoaded(this, adapterContainer)
                }
            }
        }
    }

    /**
     * The user left the application through the banner ad
     */
    override fun onBannerAdLeftApplication() {
        AdLog.log(lookup(-174976853339365L))
    }

    /**
     * The screen where the banner advertisement is displayed is closed
     */
    override fun onBannerAdScreenDismissed() {
        AdLog.log(lookup(-175737062550757L))
    }

    /**
     * When the banner ad is presented on the screen
     */
    override fun onBannerAdScreenPresented() {
        AdLog.log(lookup(-175895976340709L))
    }


}
