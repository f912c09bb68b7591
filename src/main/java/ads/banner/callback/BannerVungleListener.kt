/*
 * Handles Vungle banner callbacks for one BannerVungle and splits the work between load and
 * impression. onAdLoaded marks the banner loaded, places or wraps its view and delivers it through
 * onAdLoaded. onAdImpression logs, reports and signals the first show. The shared isFirstShow flag
 * is set on the first impression; it makes the show report happen once and decides whether a load
 * or play failure moves to the loader's next source or goes to the caller as onAdFailed. Clicks
 * are logged and forwarded, and onAdEnd forwards onAdClosed unless the activity is destroyed.
 */
package ads.banner.callback

import android.view.ViewGroup
import ads.core.state.AdState
import ads.stats.report.EventReporter
import adcache.AdFrequencyManager
import adcache.AdLog
import app.strings.StringLookup
import com.quarolor.fantasy.today.adplatform.banner.BannerVungle
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.vungle.ads.BannerAdListener
import com.vungle.ads.BaseAd
import com.vungle.ads.VungleError

/**
 * Every callback reads activity, page, adid, adsStatus and request from the wrapped BannerVungle.
 */
class BannerVungleListener(val vungle: BannerVungle) : BannerAdListener {

    /**
     * Left empty; nothing is recorded when the ad starts.
     */
    override fun onAdStart(ad: BaseAd) {
    }

    /**
     * Show reporting is tied to the impression, not to the load, so the view has normally been
     * delivered through onAdLoaded before this runs.
     */
    override fun onAdImpression(ad: BaseAd) {
        // 广告展示时调用
        StringLookup.decode(-163247297653989L)
        val platform = AdState.holder.get().platform
        if (platform != null) {
            val debug = platform.isDebug
        }
        // With a destroyed activity nothing is reported and isFirstShow stays false. A failure
        // that comes later therefore still takes the loadNextAd path.
        if (vungle.activity.isDestroyed) {
            vungle.activity.javaClass.toString() + StringLookup.decode(
                -163195758046437L
            )
            val platform = AdState.holder.get().platform
            if (platform != null) {
                val debug = platform.isDebug
            }
        } else {
            // The flag is set before reporting, so repeated impressions on this listener do not
            // log, report or count again. Logging and reporting need a non-null platform;
            // onAdShown and incrementCount do not.
            if (!vungle.isFirstShow) {
                vungle.isFirstShow = true
                val platform = AdState.holder.get().platform
                if (platform != null) {
                    platform.saveLog(
                        StringLookup.decode(-163165693275365L),
                        StringLookup.decode(-163114153667813L),
                        vungle.page,
                        StringLookup.decode(-163127038569701L),
                        PlatformName.getName(vungle.adsStatus.name),
                        StringLookup.decode(-163101268765925L),
                        PlatformType.getName(vungle.adsStatus.type),
                        StringLookup.decode(-163066909027557L),
                        StringLookup.decode(-162431253867749L)
                    )
                    EventReporter.report(
                        vungle.activity, vungle.page, StringLookup.decode(-162396894129381L),
                        PlatformName.getName(vungle.adsStatus.name),
                        PlatformType.getName(vungle.adsStatus.type), vungle.adid
                    )
                }
                val callback = vungle.request.callback
                if (callback != null) {
                    vungle.adsStatus
                    val page = vungle.page
                    vungle.adid
                    callback.onAdShown(page)
                }
                // The request count rises once per listener, on its first impression.
                vungle.request.incrementCount()
            }
        }
    }

    override fun onAdLoaded(ad: BaseAd) {
        // markLoaded runs before the destroyed check, so the banner is marked loaded even when it
        // is then released and dropped.
        vungle.markLoaded()
        StringLookup.decode(-162328174652645L)
        val platform = AdState.holder.get().platform
        if (platform != null) {
            val debug = platform.isDebug
        }
        // If the activity or the banner is destroyed, the banner is released and no view reaches
        // the caller.
        if (vungle.activity.isDestroyed || vungle.isDestroy) {
            vungle.onDestroy()
            StringLookup.decode(-162276635045093L)
            val platform = AdState.holder.get().platform
            if (platform != null) {
                val debug = platform.isDebug
            }
            return
        }

        // 将 Vungle Banner 添加到 Activity
        var parent: ViewGroup? = null
        // Removes the view from any ViewGroup parent, because Android refuses to add a view that
        // still has a parent. parent stays non-null only when such a parent existed.
        if (vungle.vungleBannerView != null) parent = if (vungle.vungleBannerView!!.parent != null) {
            parent = vungle.vungleBannerView!!.parent as ViewGroup?
            if (parent != null) parent.removeView(vungle.vungleBannerView)
            parent
        } else parent
        // When the old parent is still attached to a window, the view is only re-added and the
        // caller is not called.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(vungle.vungleBannerView)
        } else {
            // Otherwise the view is wrapped, and isBanner picks the wrapper height: 70 dp when
            // true, 270 dp when false, converted to pixels.
            val childView = vungle.addBannerMargin(vungle.vungleBannerView)
            val bannerHeight =
                if (vungle.isBanner) {
                    AdFrequencyManager.dpToPx(vungle.activity, 70)
                } else {
                    AdFrequencyManager.dpToPx(vungle.activity, 270)
                }
            var childParams = childView.layoutParams
            // Params are created only if missing; the height is overwritten either way.
            if (childParams == null) {
                childParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        bannerHeight
                    )
            }
            childParams.height = bannerHeight
            childView.layoutParams = childParams
            val callback = vungle.request.callback
            if (callback != null) {
                vungle.adsStatus
                vungle.page
                vungle.adid
                // Only delivery happens here. The show stats, onAdShown and the count wait for
                // onAdImpression.
                callback.onAdLoaded(vungle, childView)
            }
        }
    }

    /**
     * No first-time guard applies here, so every click is logged, reported and forwarded.
     */
    override fun onAdClicked(ad: BaseAd) {
        StringLookup.decode(-163539355430117L)
        val platform = AdState.holder.get().platform
        if (platform != null) {
            val debug = platform.isDebug
        }
        val handler = AdState.holder.get().platform
        if (handler != null) {
            handler.saveLog(
                StringLookup.decode(-163479225887973L),
                StringLookup.decode(-163427686280421L),
                vungle.page,
                StringLookup.decode(-163389031574757L),
                PlatformName.getName(vungle.adsStatus.name),
                StringLookup.decode(-163363261770981L),
                PlatformType.getName(vungle.adsStatus.type),
                StringLookup.decode(-163328902032613L),
                StringLookup.decode(-163311722163429L)
            )
            EventReporter.report(
                vungle.activity, vungle.page, StringLookup.decode(-163818528304357L),
                PlatformName.getName(vungle.adsStatus.name),
                PlatformType.getName(vungle.adsStatus.type), vungle.adid
            )
        }
        val callback = vungle.request.callback
        if (callback != null) {
            vungle.adsStatus
            vungle.page
            vungle.adid
            callback.onAdClicked()
        }
    }

    /**
     * Left empty; the caller is not told when the user leaves the app.
     */
    override fun onAdLeftApplication(ad: BaseAd) {
        // 广告离开应用
    }

    override fun onAdFailedToLoad(ad: BaseAd, adError: VungleError) {
        // 广告加载失败
        AdLog.log(StringLookup.decode(-163573715168485L) + adError.errorMessage)
        vungle.onDestroy()
        // Before the first impression, the loader tries the next source, and its errors are
        // printed and reported as onNoAd. After the first impression, the caller gets onAdFailed.
        if (!vungle.isFirstShow) {
            try {
                vungle.loader.loadNextAd(vungle.request)
            } catch (e: Exception) {
                e.printStackTrace()
                vungle.request.callback?.onNoAd()
            }
        } else {
            val callback = vungle.request.callback
            if (callback != null) callback.onAdFailed()
        }
    }

    /**
     * Play failures are handled like load failures: onDestroy, then the next source before the
     * first impression, or onAdFailed after it.
     */
    override fun onAdFailedToPlay(ad: BaseAd, adError: VungleError) {
        // 广告播放失败
        AdLog.log(StringLookup.decode(-162843570728165L) + adError.errorMessage)
        vungle.onDestroy()
        if (!vungle.isFirstShow) {
            try {
                vungle.loader.loadNextAd(vungle.request)
            } catch (e: Exception) {
                e.printStackTrace()
                vungle.request.callback?.onNoAd()
            }
        } else {
            val callback = vungle.request.callback
            if (callback != null) callback.onAdFailed()
        }
    }

    /**
     * Forwards onAdClosed to the request callback each time the ad ends. isFirstShow is not
     * checked, so this happens even if no impression was reported.
     */
    override fun onAdEnd(ad: BaseAd) {
        // 广告结束时调用
        StringLookup.decode(-163779873598693L)
        val platform = AdState.holder.get().platform
        if (platform != null) {
            val debug = platform.isDebug
        }
        // A destroyed activity suppresses onAdClosed, so the caller gets no close event in that
        // case.
        if (vungle.activity.isDestroyed) {
            vungle.activity.javaClass.toString() + StringLookup.decode(
                -163685384318181L
            )
            val platform = AdState.holder.get().platform
            if (platform != null) {
                val debug = platform.isDebug
            }
            return
        } else {
            val bannerCallback = vungle.request.callback
            if (bannerCallback != null) {
                vungle.adsStatus
                vungle.page
                vungle.adid
                bannerCallback.onAdClosed()
            }
        }
    }
}
