/*
 * Forwards AdColony banner view events for one BannerAdcolony to that banner's request callback;
 * clicks and the first show also write a log entry through the platform in AdState.holder and send
 * an event through EventReporter. A fill stores the delivered view in the banner, then either puts
 * it back into a parent that is still attached or wraps it with addBannerMargin and hands the
 * result to onAdLoaded. A no-fill destroys the banner and then, depending on isFirstShow, asks the
 * loader for the next ad or reports failure. onShow sets isFirstShow, which changes how every
 * later show and no-fill is handled.
 */
package ads.banner.callback

import adcache.AdLog
import ads.core.state.AdState
import ads.stats.report.EventReporter
import android.view.ViewGroup
import app.strings.StringLookup
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyZone
import com.quarolor.fantasy.today.adplatform.banner.BannerAdcolony
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

/**
 * Every callback reads activity, page, adid, adsStatus, loader and request from the one banner
 * passed in, so the listener's behaviour follows that banner's state.
 */
class AdColonyBannerListener constructor(@JvmField val adcolonyBanner: BannerAdcolony) : AdColonyAdViewListener() {
    override fun onClicked(adView: AdColonyAdView) {
        super.onClicked(adView)
        // Clicks are not checked against a destroyed activity; logging and reporting need a
        // platform, but the callback is notified either way.
        StringLookup.decode(-168598826904805L)
        AdState.holder.get().platform?.isDebug()
        val platform = AdState.holder.get().platform
        if (platform != null) {
            platform.saveLog(StringLookup.decode(-167928812006629L), StringLookup.decode(-167945991875813L),
                adcolonyBanner.page, StringLookup.decode(-167907337170149L), PlatformName.getName(adcolonyBanner.adsStatus.name), StringLookup.decode(
                    -167881567366373L), PlatformType.getName(
                        adcolonyBanner.adsStatus.type), StringLookup.decode(-167847207628005L), StringLookup.decode(-167761308282085L))
            // The event carries the banner's page and adid plus the names PlatformName and
            // PlatformType return for adsStatus name and type.
            EventReporter.report(
                adcolonyBanner.activity, adcolonyBanner.page, StringLookup.decode(-167718358609125L),
                PlatformName.getName(adcolonyBanner.adsStatus.name), PlatformType.getName(adcolonyBanner.adsStatus.type), adcolonyBanner.adid
            )
        }
        val callback = adcolonyBanner.request.callback
        if (callback != null) {
            adcolonyBanner.adsStatus
            adcolonyBanner.page
            adcolonyBanner.adid
            callback.onAdClicked()
        }
    }

    override fun onClosed(adView: AdColonyAdView) {
        super.onClosed(adView)
        // Closing does no activity or destroy check and only forwards onAdClosed.
        StringLookup.decode(-167731243511013L)
        AdState.holder.get().platform?.isDebug()
        val callback = adcolonyBanner.request.callback
        if (callback != null) {
            adcolonyBanner.adsStatus
            adcolonyBanner.page
            adcolonyBanner.adid
            callback.onAdClosed()
        }
    }

    override fun onRequestFilled(adView: AdColonyAdView) {
        StringLookup.decode(-169255956901093L)
        AdState.holder.get().platform?.isDebug()
        // A fill that arrives after the activity or the banner was destroyed is dropped: the
        // banner is torn down and the callback gets neither onAdLoaded nor a failure.
        if (adcolonyBanner.activity.isDestroyed || adcolonyBanner.isDestroy) {
            adcolonyBanner.onDestroy()
            StringLookup.decode(-169144287751397L)
            AdState.holder.get().platform?.isDebug()
            return
        }
        // The delivered view becomes the banner's current view before it is placed, so onDestroy
        // and later code see this view.
        adcolonyBanner.banner = adView
        // Remember the previous parent so the banner can be put back into it if it is still attached
        var parent: ViewGroup? = null
        if (adcolonyBanner.banner != null && adcolonyBanner.banner!!.parent != null) {
            parent = adcolonyBanner.banner!!.parent as ViewGroup?
            parent?.removeView(adcolonyBanner.banner)
        }
        // If the view sat in a parent that is still on screen, it goes back into that parent and
        // onAdLoaded is not called; with no parent or a detached one, the margin-wrapped view goes
        // to the callback for the caller to attach.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(adcolonyBanner.banner)
        } else {
            val view = adcolonyBanner.addBannerMargin(adcolonyBanner.banner)
            val callback = adcolonyBanner.request.callback
            if (callback != null) {
                adcolonyBanner.adsStatus
                adcolonyBanner.page
                adcolonyBanner.adid
                callback.onAdLoaded(adcolonyBanner, view)
            }
        }
    }

    override fun onRequestNotFilled(zone: AdColonyZone) {
        super.onRequestNotFilled(zone)
        AdLog.log(StringLookup.decode(-168491452722405L) + zone)
        // Teardown comes before the branch, so it happens on both the retry path and the failure
        // path.
        adcolonyBanner.onDestroy()
        // Before the first show, a no-fill is retried, and an exception from retry is printed
        // and reported to the callback as onNoAd. After a show, the callback gets onAdFailed instead.
        if (!adcolonyBanner.isFirstShow) {
            try {
                adcolonyBanner.loader.loadNextAd(adcolonyBanner.request)
            } catch (e: Exception) {
                e.printStackTrace()
                adcolonyBanner.request.callback?.onNoAd()
            }
        } else {
            adcolonyBanner.request.callback?.onAdFailed()
        }
    }

    override fun onShow(adView: AdColonyAdView) {
        super.onShow(adView)
        StringLookup.decode(-168396963441893L)
        AdState.holder.get().platform?.isDebug()
        // A show after the activity is destroyed is ignored and leaves isFirstShow false, so a
        // later show can still report.
        if (adcolonyBanner.activity.isDestroyed) {
            java.lang.StringBuilder().append(adcolonyBanner.activity.javaClass)
                .append(StringLookup.decode(-168285294292197L))
            AdState.holder.get().platform?.isDebug()
            return
        }
        // Setting the flag first means later onShow calls skip reporting, onAdShown and
        // incrementCount, and a later no-fill goes to onAdFailed instead of a retry.
        if (!adcolonyBanner.isFirstShow) {
            adcolonyBanner.isFirstShow = true
            val platform = AdState.holder.get().platform
            if (platform != null) {
                platform.saveLog(StringLookup.decode(-168238049651941L), StringLookup.decode(-168255229521125L),
                    adcolonyBanner.page, StringLookup.decode(-168766330629349L), PlatformName.getName(adcolonyBanner.adsStatus.name), StringLookup.decode(
                        -168740560825573L), PlatformType.getName(
                            adcolonyBanner.adsStatus.type), StringLookup.decode(-168706201087205L), StringLookup.decode(-168620301741285L))

                EventReporter.report(
                    adcolonyBanner.activity, adcolonyBanner.page, StringLookup.decode(-168585942002917L), PlatformName.getName(
                        adcolonyBanner.adsStatus.name
                    ), PlatformType.getName(adcolonyBanner.adsStatus.type), adcolonyBanner.adid
                )
            }

            val callback = adcolonyBanner.request.callback
            if (callback != null) {
                adcolonyBanner.adsStatus
                val page = adcolonyBanner.page
                adcolonyBanner.adid
                callback.onAdShown(page)
            }
            // incrementCount runs on the first show even when there is no callback or no platform.
            adcolonyBanner.request.incrementCount()
        }
    }
}
