/*
 * Handles Unity banner callbacks for one BannerUnity and turns them into layout changes, stats
 * logs and calls on the request's callback. On load it either puts the banner back into its
 * current attached parent or wraps it with addBannerMargin, sizes the wrapper and passes it to
 * onAdLoaded. The first such delivery also logs and reports a show, fires onAdShown and increments
 * the request count. The shared isFirstShow flag makes that show report happen once, and it
 * decides whether a load failure moves to the loader's next source or reaches the caller as
 * onAdFailed.
 */
package ads.banner.callback

import android.view.ViewGroup
import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.AdFrequencyManager
import adcache.AdLog
import app.strings.StringLookup
import com.quarolor.fantasy.today.adplatform.banner.BannerUnity
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

/**
 * Every callback reads activity, page, adid, adsStatus and request from the wrapped BannerUnity,
 * so these must be set before Unity starts calling back.
 */
class BannerUnityListener(val unity: BannerUnity) :
    BannerView.IListener {

    override fun onBannerLoaded(view: BannerView) {
        // 当广告加载成功时调用
        StringLookup.decode(-167194372599013L)
        val platform = AdState.holder.get().platform
        if (platform != null) {
            val debug = platform.isDebug
        }
        // If the activity or the banner is already destroyed, the banner is released and the
        // method returns before any callback, layout or stats work.
        if (unity.activity.isDestroyed || unity.isDestroy) {
            unity.onDestroy()
            StringLookup.decode(-167610984426725L)
            val platform = AdState.holder.get().platform
            if (platform != null) {
                val debug = platform.isDebug
            }
            return
        }

        // 将 Unity Banner 添加到 Activity
        var parent: ViewGroup? = null
        // Removes the banner from any ViewGroup parent, because Android throws
        // IllegalStateException when a view that still has a parent is added again. parent stays
        // non-null only when such a parent existed.
        if (unity.unityBanner != null) parent = if (unity.unityBanner!!.parent != null) {
            parent = unity.unityBanner!!.parent as ViewGroup?
            if (parent != null) parent.removeView(unity.unityBanner)
            parent
        } else parent
        // When the old parent is still attached to a window, the banner only goes back into it. On
        // this path there is no onAdLoaded, show report or count change.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(unity.unityBanner)
        } else {
            // Otherwise the banner is wrapped, and isBanner picks a fixed wrapper height: 70 dp
            // when true, 270 dp when false, converted to pixels.
            val childView = unity.addBannerMargin(unity.unityBanner)
            var bannerHeight = 0
            bannerHeight = if (unity.isBanner) {
                AdFrequencyManager.dpToPx(unity.activity, 70)
            } else {
                AdFrequencyManager.dpToPx(unity.activity, 270)
            }
            var childParams = childView.layoutParams
            // New params are created only when the wrapper has none. The height is then written
            // either way, so existing params are overridden to the chosen height.
            if (childParams == null) {
                childParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)
            }
            childParams.height = bannerHeight
            childView.layoutParams = childParams
            var bannerCallback = unity.request.callback
            if (bannerCallback != null) {
                unity.adsStatus
                unity.page
                unity.adid
                // The caller receives the wrapper here, before the destroyed-activity check below.
                // A destroyed activity therefore still gets onAdLoaded but no show stats or
                // onAdShown.
                bannerCallback.onAdLoaded(unity, childView)
            }
            StringLookup.decode(-167542264949989L)
            val platform = AdState.holder.get().platform
            if (platform != null) {
                val debug = platform.isDebug
            }
            if (unity.activity.isDestroyed) {
                unity.activity.javaClass.toString() + StringLookup.decode(
                    -167495020309733L
                )
                val platform = AdState.holder.get().platform
                if (platform != null) {
                    val debug = platform.isDebug
                }
                return
            } else {
                // isFirstShow is set before reporting, so later loads on this listener deliver
                // views through onAdLoaded but never report a show again. Logging and reporting
                // need a non-null platform, but onAdShown and incrementCount do not.
                if (!unity.isFirstShow) {
                    unity.isFirstShow = true
                    val platform = AdState.holder.get().platform
                    if (platform != null) {
                        platform.saveLog(
                            StringLookup.decode(-167447775669477L),
                            StringLookup.decode(-167464955538661L),
                            unity.page,
                            StringLookup.decode(-167426300832997L),
                            PlatformName.getName(unity.adsStatus.name),
                            StringLookup.decode(-184442961259749L),
                            PlatformType.getName(unity.adsStatus.type),
                            StringLookup.decode(-184408601521381L),
                            StringLookup.decode(-184322702175461L)
                        )
                        EventReporter.report(
                            unity.activity, unity.page, StringLookup.decode(-184288342437093L),
                            PlatformName.getName(unity.adsStatus.name),
                            PlatformType.getName(unity.adsStatus.type), unity.adid
                        )
                    }
                    bannerCallback = unity.request.callback
                    if (bannerCallback != null) {
                        unity.adsStatus
                        val page = unity.page
                        unity.adid
                        bannerCallback.onAdShown(page)
                    }
                    // The request count rises once per listener, on its first show.
                    unity.request.incrementCount()
                }
            }
        }
    }

    /**
     * Logs the placement id, error code and message.
     */
    override fun onBannerFailedToLoad(view: BannerView, errorInfo: BannerErrorInfo) {
        // 广告加载失败
        AdLog.log(
            StringLookup.decode(-184180968254693L) + view.placementId + StringLookup.decode(
                -184498795834597L
            ) + errorInfo.errorCode + StringLookup.decode(
                -183884615511269L
            ) + errorInfo.errorMessage
        )
        // onDestroy runs on both branches below, before the next source is requested or the caller
        // is told.
        unity.onDestroy()
        // Before any show, a failure falls through to the loader's next source, and loadNext
        // errors are printed and reported as onNoAd so they never reach the SDK callback. After a
        // show, the caller gets onAdFailed instead.
        if (!unity.isFirstShow) {
            try {
                unity.loader.loadNextAd(unity.request)
            } catch (e: Exception) {
                e.printStackTrace()
                unity.request.callback?.onNoAd()
            }
        } else {
            val callback = unity.request.callback
            if (callback != null) callback.onAdFailed()
        }
    }

    /**
     * No first-time guard applies here, so every click is logged, reported and forwarded as
     * onAdClicked.
     */
    override fun onBannerClick(view: BannerView) {
        StringLookup.decode(-183815896034533L)
        val platform = AdState.holder.get().platform
        if (platform != null) {
            val debug = platform.isDebug
        }
        val handler = AdState.holder.get().platform
        if (handler != null) {
            handler.saveLog(
                StringLookup.decode(-183742881590501L),
                StringLookup.decode(-183691341982949L),
                unity.page,
                StringLookup.decode(-183721406754021L),
                PlatformName.getName(unity.adsStatus.name),
                StringLookup.decode(-183626917473509L),
                PlatformType.getName(unity.adsStatus.type),
                StringLookup.decode(-184142313549029L),
                StringLookup.decode(-184125133679845L)
            )
            EventReporter.report(
                unity.activity, unity.page, StringLookup.decode(-184082184006885L),
                PlatformName.getName(unity.adsStatus.name),
                PlatformType.getName(unity.adsStatus.type), unity.adid
            )
        }
        val callback = unity.request.callback
        if (callback != null) {
            unity.adsStatus
            unity.page
            unity.adid
            callback.onAdClicked()
        }
    }

    /**
     * Left empty; show handling happens in onBannerLoaded.
     */
    override fun onBannerShown(view: BannerView?) {

    }

    /**
     * Only logs the placement id; the request callback is not told.
     */
    override fun onBannerLeftApplication(view: BannerView) {
        // 广告离开应用
        AdLog.log(StringLookup.decode(-184000579628261L) + view.placementId)
    }
}
