/*
 * Forwards Google Mobile Ads AdListener events for one BannerAdmob to its request callback, with
 * the same load, retry and first-show flow as the AdColony listener. Clicks and the first
 * impression also bump AdCounter, and clicks send an EventReporter event as well as a log entry.
 * Most handlers first drop events whose activity is destroyed. A successful load either restores
 * the AdView into an attached parent or wraps it, forces the wrapper to a 70 dp height and passes
 * it to onAdLoaded. isFirstShow, set on the first impression, decides whether a later load failure
 * retries or reports onAdFailed.
 */
package ads.banner.callback

import adcache.AdLog
import adcache.AdFrequencyManager.dpToPx
import ads.core.state.AdState
import ads.stats.report.AdCounter
import ads.stats.report.EventReporter
import android.view.ViewGroup
import app.strings.StringLookup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.quarolor.fantasy.today.adplatform.banner.BannerAdmob
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

/**
 * All state comes from the wrapped BannerAdmob: its activity, page, adid, adsStatus, loader,
 * request and the AdView it holds as admobBanner.
 */
class AdMobBannerListener constructor(@JvmField val admobBanner: BannerAdmob) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        StringLookup.decode(-171897361788133L)
        AdState.holder.get().platform?.isDebug()
        // Clicks on a banner whose activity is gone are dropped before AdCounter, logging or the
        // callback run.
        if (admobBanner.activity.isDestroyed) {
            java.lang.StringBuilder().append(admobBanner.activity.javaClass)
                .append(StringLookup.decode(-171223051922661L))
            AdState.holder.get().platform?.isDebug()
            return
        }
        // AdCounter.onClick runs whether or not a platform is set, while the log entry and event
        // report need one.
        AdCounter.onClick()
        val platform = AdState.holder.get().platform
        if (platform != null) {
            platform.saveLog(StringLookup.decode(-171244526759141L), StringLookup.decode(-171192987151589L),
                admobBanner.page, StringLookup.decode(-171154332445925L), PlatformName.getName(admobBanner.adsStatus.name), StringLookup.decode(
                    -171128562642149L), PlatformType.getName(
                        admobBanner.adsStatus.type), StringLookup.decode(-171094202903781L), StringLookup.decode(-171077023034597L))
            EventReporter.report(
                admobBanner.activity, admobBanner.page, StringLookup.decode(-171034073361637L), PlatformName.getName(
                    admobBanner.adsStatus.name
                ), PlatformType.getName(admobBanner.adsStatus.type), admobBanner.adid
            )
        }
        val callback = admobBanner.request.callback
        if (callback != null) {
            admobBanner.adsStatus
            admobBanner.page
            admobBanner.adid
            callback.onAdClicked()
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        StringLookup.decode(-171042663296229L)
        AdState.holder.get().platform?.isDebug()
        // Closing is checked the same way, so onAdClosed is not delivered after the activity is
        // destroyed.
        if (admobBanner.activity.isDestroyed) {
            java.lang.StringBuilder().append(admobBanner.activity.javaClass)
                .append(StringLookup.decode(-171485044927717L))
            AdState.holder.get().platform?.isDebug()
            return
        }
        val callback = admobBanner.request.callback
        if (callback != null) {
            admobBanner.adsStatus
            admobBanner.page
            admobBanner.adid
            callback.onAdClosed()
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError) // Code to be executed when an ad request fails.
        // Only the error's message text is logged.
        AdLog.log(StringLookup.decode(-171532289567973L) + adError.message)
        admobBanner.onDestroy()
        // Before the first impression, a failed load is retried, and an exception from retry is
        // printed and reported as onNoAd. After an impression, the callback gets onAdFailed instead.
        if (!admobBanner.isFirstShow) {
            try {
                admobBanner.loader.loadNextAd(admobBanner.request)
            } catch (e: Exception) {
                e.printStackTrace()
                admobBanner.request.callback?.onNoAd()
            }
        } else {
            admobBanner.request.callback?.onAdFailed()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        StringLookup.decode(-171454980156645L)
        AdState.holder.get().platform?.isDebug()
        // An impression after the activity is destroyed is ignored and leaves isFirstShow false.
        if (admobBanner.activity.isDestroyed) {
            java.lang.StringBuilder().append(admobBanner.activity.javaClass)
                .append(StringLookup.decode(-171321836170469L))
            AdState.holder.get().platform?.isDebug()
            return
        }
        if (!admobBanner.isFirstShow) {
            admobBanner.isFirstShow = true
            // Only the impression that finds isFirstShow false is counted; unlike the click path,
            // no EventReporter event is sent for it.
            AdCounter.onImpression()
            admobBanner.request.incrementCount()
            AdState.holder.get().platform?.saveLog(StringLookup.decode(-171291771399397L), StringLookup.decode(-171308951268581L),
                admobBanner.page, StringLookup.decode(-171253116693733L), PlatformName.getName(admobBanner.adsStatus.name), StringLookup.decode(
                    -170677591076069L), PlatformType.getName(
                        admobBanner.adsStatus.type), StringLookup.decode(-170643231337701L), StringLookup.decode(-170626051468517L))
            val callback = admobBanner.request.callback
            if (callback != null) {
                admobBanner.adsStatus
                val page = admobBanner.page
                admobBanner.adid
                callback.onAdShown(page)
            }
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        StringLookup.decode(-172030505774309L)
        AdState.holder.get().platform?.isDebug()
        // A load arriving after the activity or banner was destroyed tears the banner down and
        // gives the callback nothing.
        if (admobBanner.activity.isDestroyed || admobBanner.isDestroy) {
            admobBanner.onDestroy()
            StringLookup.decode(-171966081264869L)
            AdState.holder.get().platform?.isDebug()
            return
        }
        // Remember the previous parent so the banner can be put back into it if it is still attached
        var parent: ViewGroup? = null
        // The AdView is removed from any current parent first, since addView throws for a child
        // that already has a parent.
        if (admobBanner.admobBanner != null && admobBanner.admobBanner!!.parent != null) {
            parent = admobBanner.admobBanner!!.parent as ViewGroup?
            parent?.removeView(admobBanner.admobBanner)
        }
        // Re-adding to an attached parent skips the height change and onAdLoaded.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(admobBanner.admobBanner)
        } else {
            val view = admobBanner.addBannerMargin(admobBanner.admobBanner)
            val height = dpToPx(admobBanner.activity, 70)
            var layoutParams: ViewGroup.LayoutParams? = view?.layoutParams
            if (layoutParams == null) {
                // With no existing params, new ones get width -1, the MATCH_PARENT value, and the
                // 70 dp height; existing params keep their width and only take the new height.
                layoutParams = ViewGroup.LayoutParams(-1, height)
            }
            layoutParams.height = height
            // If addBannerMargin returns null, the height is applied to nothing and onAdLoaded
            // still receives null as the view.
            view?.layoutParams = layoutParams
            val callback = admobBanner.request.callback
            if (callback != null) {
                admobBanner.adsStatus
                admobBanner.page
                admobBanner.adid
                callback.onAdLoaded(admobBanner, view)
            }
        }
    }

    /**
     * Opening the ad is neither logged nor forwarded.
     */
    override fun onAdOpened() {}
}
