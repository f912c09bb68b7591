/*
 * Bridges InMobi banner SDK events for one BannerInmobi to its request's callback. On a successful
 * load it marks the banner loaded. It then either puts the InMobi view back into an attached
 * parent, or wraps it with addBannerMargin, sizes the wrapper to 70 or 250 dp and passes it to
 * callback.onAdLoaded. The first onAdDisplayed sets isFirstShow, logs and reports the impression,
 * calls onAdShown and increments the request count. isFirstShow later decides whether a load
 * failure moves on to the loader's next request or is reported as onAdFailed.
 */
package ads.banner.callback

import android.view.ViewGroup
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener
import com.quarolor.fantasy.today.adplatform.banner.BannerInmobi
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.AdFrequencyManager
import adcache.AdLog
import app.strings.StringLookup

/**
 * Bound to the single BannerInmobi given at construction; every handler reads or changes that
 * banner's fields.
 */
class InMobiBannerListener(private val banner: BannerInmobi) : BannerAdEventListener() {
    /**
     * Every click is saved to the platform log and reported with page, platform name, platform
     * type and adid, not only the first. Both steps are skipped when AdState has no platform, but
     * callback.onAdClicked still fires.
     */
    override fun onAdClicked(inMobiBanner: InMobiBanner, map: Map<Any, Any>?) {
        super.onAdClicked(inMobiBanner, map)
        StringLookup.get(-169878727159013L)
        AdState.holder.get().platform?.isDebug
        AdState.holder.get().platform?.apply {
            saveLog(
                StringLookup.get(-170368353430757L), StringLookup.get(-170385533299941L),
                banner.page, StringLookup.get(-170346878594277L),
                PlatformName.getName(banner.adsStatus.name), StringLookup.get(-170321108790501L),
                PlatformType.getName(banner.adsStatus.type), StringLookup.get(-170286749052133L),
                StringLookup.get(-170200849706213L)
            )
            EventReporter.report(
                banner.activity, banner.page, StringLookup.get(-170157900033253L),
                PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type), banner.adid
            )
        }
        banner.request.callback?.onAdClicked()
    }

    override fun onAdDismissed(inMobiBanner: InMobiBanner) {
        super.onAdDismissed(inMobiBanner)
        StringLookup.get(-170170784935141L)
        AdState.holder.get().platform?.isDebug
        // A dismiss that arrives after the hosting activity is destroyed returns early, so
        // onAdClosed is never sent for a dead screen.
        if (banner.activity.isDestroyed) {
            banner.activity::class.java.toString().plus(StringLookup.get(-169526539840741L))
            AdState.holder.get().platform?.isDebug
            return
        }
        banner.request.callback?.onAdClosed()
    }

    override fun onAdDisplayed(inMobiBanner: InMobiBanner) {
        super.onAdDisplayed(inMobiBanner)
        StringLookup.get(-170784965258469L)
        AdState.holder.get().platform?.isDebug
        if (banner.activity.isDestroyed) {
            banner.activity::class.java.toString().plus(StringLookup.get(-170733425650917L))
            AdState.holder.get().platform?.isDebug
            return
        }
        // Only the first display logs, reports, calls onAdShown and counts the request, so
        // repeated display events for the same banner are counted once. Setting the flag also
        // makes later load failures go to onAdFailed instead of trying the next ad.
        if (!banner.isFirstShow) {
            banner.isFirstShow = true
            AdState.holder.get().platform?.apply {
                saveLog(
                    StringLookup.get(-170136425196773L), StringLookup.get(-170084885589221L),
                    banner.page, StringLookup.get(-170114950360293L),
                    PlatformName.getName(banner.adsStatus.name), StringLookup.get(-170020461079781L),
                    PlatformType.getName(banner.adsStatus.type), StringLookup.get(-169986101341413L),
                    StringLookup.get(-169968921472229L)
                )
                EventReporter.report(
                    banner.activity, banner.page, StringLookup.get(-169934561733861L),
                    PlatformName.getName(banner.adsStatus.name), PlatformType.getName(banner.adsStatus.type),
                    banner.adid
                )
            }
            banner.request.callback?.onAdShown(banner.page)
            banner.request.incrementCount()
        }
    }

    override fun onAdLoadFailed(
        inMobiBanner: InMobiBanner,
        status: InMobiAdRequestStatus
    ) {
        super.onAdLoadFailed(inMobiBanner, status)
        AdLog.log(StringLookup.get(-170548742057189L) + status.message)
        // onDestroy runs on every failure, before either branch below.
        banner.onDestroy()
        // Before the first display the loader tries the next request; afterwards the failure goes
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

    override fun onAdLoadSucceeded(inMobiBanner: InMobiBanner, info: AdMetaInfo) {
        super.onAdLoadSucceeded(inMobiBanner, info)
        // markLoaded runs before the destroyed check, so the banner counts as loaded even when
        // this result is then thrown away.
        banner.markLoaded()
        StringLookup.get(-170956763950309L)
        AdState.holder.get().platform?.isDebug
        // If the activity or the banner was destroyed during the load, the banner is torn down and
        // nothing is attached or sent to the callback.
        if (banner.activity.isDestroyed || banner.isDestroy) {
            banner.onDestroy()
            StringLookup.get(-170905224342757L)
            AdState.holder.get().platform?.isDebug
            return
        }

        // The view is removed from any current parent first, because addView throws if the child
        // still has a parent.
        val parent = with(banner.imobiBannerView) {
            this?.parent as ViewGroup?
        }?.apply {
            removeView(banner.imobiBannerView)
        }
        // An attached parent gets the view back in place and onAdLoaded is not called again. A
        // missing or detached parent leads to a new wrapper being built and delivered.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(banner.imobiBannerView)
        } else {
            val layout = banner.addBannerMargin(banner.imobiBannerView)
            // For example, isBanner true gives 70 dp and false gives 250 dp. Existing layoutParams
            // keep their width, and only their height is overwritten.
            val height = if (banner.isBanner) {
                AdFrequencyManager.dpToPx(banner.activity, 70)
            } else {
                AdFrequencyManager.dpToPx(banner.activity, 250)
            }
            val params = layout.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
            )
            params.height = height
            layout.layoutParams = params
            banner.request.callback?.onAdLoaded(banner, layout)
        }

        // Runs on both branches after placement; the !! assumes imobiBannerView is non-null once a
        // load has succeeded.
        banner.imobiBannerView!!.setAnimationType(
            InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS
        )
    }
}
