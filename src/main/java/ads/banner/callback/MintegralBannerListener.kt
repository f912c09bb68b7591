/*
 * Handles the Mintegral banner callbacks for one BannerMintegral in a single class, covering what
 * the IronSource banner and impression listeners split between them. Clicks and closes are
 * forwarded to the request's callback. A load failure destroys the banner, then either tries the
 * loader's next ad or reports the failure. A successful load puts the view back into its parent or
 * hands a sized container to onAdLoaded, and onLogImpression records the first impression.
 * isFirstShow is both written on that impression and read on load failure, so the order of these
 * callbacks decides which failure path runs.
 */
package ads.banner.callback

import android.view.ViewGroup
import adcache.AdLog
import adcache.AdFrequencyManager.dpToPx
import ads.core.state.AdState
import ads.stats.report.EventReporter
import app.strings.StringLookup.lookup
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.MBridgeIds
import com.quarolor.fantasy.today.adplatform.banner.BannerMintegral
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

/**
 * Mintegral 横幅广告监听器，处理加载、点击、关闭、曝光等回调
 */
class MintegralBannerListener(@JvmField val mintegralBanner: BannerMintegral) : BannerAdListener{

    /**
     * 广告被点击回调
     */
    override fun onClick(ids: MBridgeIds) {
        lookup(-160197870873829L)
        AdState.holder.get().platform?.isDebug()

        //上报广告点击信息
        AdState.holder.get().platform?.apply {
            mintegralBanner.apply {
                saveLog(
                    lookup(-160090496691429L), lookup(-160107676560613L), page, lookup(-160051841985765L),
                    PlatformName.getName(adsStatus.name),
                    lookup(-160026072181989L),
                    PlatformType.getName(adsStatus.type),
                    lookup(-159991712443621L), lookup(-160524288388325L)
                )
                EventReporter.report(
                    activity,
                    page,
                    lookup(-160481338715365L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type), adid
                )
            }
        }

        mintegralBanner.request.callback?.apply {
            mintegralBanner.adsStatus
            mintegralBanner.page
            mintegralBanner.adid
            onAdClicked()
        }
    }

    /**
     * 横幅广告的关闭回调
     */
    override fun onCloseBanner(ids: MBridgeIds) {
        lookup(-159068294474981L)
        AdState.holder.get().platform?.isDebug()
        // A close on a destroyed activity returns early, so onAdClosed never reaches the callback
        // in that case.
        if (mintegralBanner.activity.isDestroyed) {
            mintegralBanner.activity::class.java
            lookup(-158978100161765L)
            AdState.holder.get().platform?.isDebug()
            return
        }

        // 关闭回调给用户
        mintegralBanner.request.callback?.apply {
            mintegralBanner.adsStatus
            mintegralBanner.page
            mintegralBanner.adid
            onAdClosed()
        }
    }

    /**
     * 广告加载失败
     */
    override fun onLoadFailed(ids: MBridgeIds, s: String) {
        AdLog.log(lookup(-160562943093989L) + s)
        mintegralBanner.onDestroy()

        // Before the first impression, the failure moves on to the loader's next ad, with onNoAd
        // if that throws. Once onLogImpression has set isFirstShow, the failure goes to
        // onAdFailed. The error text s is only logged.
        if (!mintegralBanner.isFirstShow) {
            try {
                mintegralBanner.loader.loadNextAd(mintegralBanner.request)
            } catch (e: Exception) {
                e.printStackTrace()
                mintegralBanner.request.callback?.onNoAd()
            }
        } else {
            // Loading failed callback to the user
            mintegralBanner.request.callback?.onAdFailed()
        }
    }

    /**
     * 广告加载成功
     */
    override fun onLoadSuccessed(ids: MBridgeIds) {
        lookup(-160966670019813L)
        AdState.holder.get().platform?.isDebug()
        // The method also returns when isDestroy is set, calling onDestroy again and leaving the
        // callback without onAdLoaded.
        if (mintegralBanner.activity.isDestroyed || mintegralBanner.isDestroy) {
            mintegralBanner.onDestroy()

            lookup(-160850705902821L)
            AdState.holder.get().platform?.isDebug()
            return
        }

        // A view already in a parent is detached first, since Android's addView rejects a child
        // that still has a parent; parent stays null otherwise.
        var parent: ViewGroup? = null
        if (mintegralBanner.mbBannerView != null) {
            if (mintegralBanner.mbBannerView!!.parent != null) {
                parent = mintegralBanner.mbBannerView!!.parent as ViewGroup?
                if (parent != null) {
                    parent.removeView(mintegralBanner.mbBannerView)
                }
            }
        }

        // An attached parent gets the view back without a new onAdLoaded. Otherwise the view is
        // wrapped by addBannerMargin and its height is set.
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(mintegralBanner.mbBannerView)
        } else {
            // 广告加载完成回调
            val adapterContainer = mintegralBanner.addBannerMargin(mintegralBanner.mbBannerView)
            // The height is 70 dp when isBanner is set and 270 dp otherwise, converted through
            // dpToPx.
            val bannerHeight: Int =
                if (mintegralBanner.isBanner) dpToPx(
                    mintegralBanner.activity,
                    70
                ) else dpToPx(mintegralBanner.activity, 270)
            // Any params already on the container are kept and only their height is overwritten;
            // new params fill the parent's width.
            var layoutParams: ViewGroup.LayoutParams? = adapterContainer.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)
            }
            layoutParams.height = bannerHeight
            adapterContainer.layoutParams = layoutParams

            mintegralBanner.request.callback?.apply {
                mintegralBanner.apply {
                    adsStatus
                    page
                    adid
                    onAdLoaded(this, adapterContainer)
                }
            }
        }
    }

    /**
     * 全屏广告关闭回调
     */
    override fun closeFullScreen(ids: MBridgeIds) {
        AdLog.log(lookup(-159570805648613L))
    }

    /**
     * 用户离开应用时回调
     */
    override fun onLeaveApp(ids: MBridgeIds) {
        AdLog.log(lookup(-160438389042405L))
    }

    /**
     * 全屏广告展示回调
     */
    override fun showFullScreen(ids: MBridgeIds) {
        AdLog.log(lookup(-160313834990821L))
    }

    /**
     * 广告曝光回调
     */
    override fun onLogImpression(ids: MBridgeIds) {
        lookup(-159459136498917L)
        AdState.holder.get().platform?.isDebug()
        // The method returns before isFirstShow is touched, so an impression on a destroyed
        // activity does not count as the first show, and a later impression can still do so.
        if (mintegralBanner.activity.isDestroyed) {
            mintegralBanner.activity::class.java
            lookup(-159910108064997L)
            AdState.holder.get().platform?.isDebug()
            return
        }

        // 仅处理首次曝光
        if (!mintegralBanner.isFirstShow) {
            // The flag is set before reporting so repeated impressions skip this block, and
            // incrementCount runs only once while isFirstShow stays true. Unlike the IronSource
            // path, no revenue is passed to EventReporter.
            mintegralBanner.isFirstShow = true

            // 上报广告曝光信息
            AdState.holder.get().platform?.apply {
                mintegralBanner.apply {
                    saveLog(
                        lookup(-159862863424741L),
                        lookup(-159811323817189L),
                        page, lookup(-159841388588261L),
                        PlatformName.getName(adsStatus.name),
                        lookup(-159746899307749L),
                        PlatformType.getName(adsStatus.type),
                        lookup(-159712539569381L), lookup(-159145603886309L)
                    )
                    EventReporter.report(activity, page, lookup(-159111244147941L),
                        PlatformName.getName(adsStatus.name),PlatformType.getName(adsStatus.type),
                        adid)
                }
            }
            mintegralBanner.request.callback?.apply {
                mintegralBanner.adsStatus
                val page = mintegralBanner.page
                mintegralBanner.adid
                onAdShown(page)
            }
            mintegralBanner.request.incrementCount()
        }
    }
}
