/*
 * Connects the Mintegral rewarded-video SDK callbacks to a `RewardedMintegral` wrapper and to its
 * request's callback. On a successful video load, the wrapper is checked to see whether it can
 * still be used. If it can, it is marked loaded, its timer is stopped and it is handed to
 * `onAdLoaded`. If it cannot, it is destroyed. On a load failure, the wrapper is destroyed and,
 * unless it timed out, the loader tries the next ad for the same request. Show and click events
 * save a log and report an event with page, platform name/type and ad id, then forward to the
 * callback, and close forwards a reward only for a complete view.
 */
package ad.rewarded

import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMintegral
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.stats.report.EventReporter
import ads.core.state.AdState
import app.strings.StringLookup

/**
 * Every callback reads from this single wrapper: its page, activity, status, ad id, request and
 * loader.
 */
class MintegralRewardListener(@JvmField val rewardedAd: RewardedMintegral) :
    RewardVideoListener {

    override fun onAdShow(ids: MBridgeIds?) {
        StringLookup.get(-156061817367781L)

        // Logging, reporting and the count increment run only when `AdState` holds a platform, and
        // the show callback below runs either way.
        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
            rewardedAd.let {
                saveLog(
                    StringLookup.get(-155954443185381L),
                    StringLookup.get(-155902903577829L),
                    it.page,
                    StringLookup.get(-155864248872165L),
                    PlatformName.getName(it.adsStatus.name),
                    StringLookup.get(-155288723254501L),
                    PlatformType.getName(it.adsStatus.type),
                    StringLookup.get(-155254363516133L),
                    StringLookup.get(-155237183646949L)
                )
                EventReporter.report(
                    it.activity,
                    it.page,
                    StringLookup.get(-155202823908581L),
                    PlatformName.getName(it.adsStatus.name),
                    PlatformType.getName(it.adsStatus.type),
                    it.adid
                )

                // The request's count grows once per shown ad and only on this platform-present
                // path.
                it.request.incrementCount()
            }
        }
        rewardedAd.request.callback?.onAdShown(
            rewardedAd.page
        )
    }

    override fun onAdClose(ids: MBridgeIds?, info: RewardInfo) {
        StringBuilder().append(StringLookup.get(-155112629595365L)).append(info.rewardName)
            .append(StringLookup.get(-155499176652005L)).append(info.rewardAmount)
            .append(StringLookup.get(-155430457175269L)).append(info.isCompleteView())
        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }

        // A close before the video completes produces `onAdClosed` alone. A complete view calls
        // `onUserRewarded` first, so the callback sees the reward before the close.
        if (info.isCompleteView()) {
            StringLookup.get(-155370327633125L)
            AdState.holder.get().platform?.apply {
                if (isDebug()) {
                }
            }
            rewardedAd.request.callback?.onUserRewarded()
        }

        StringLookup.get(-154661658029285L)
        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
        rewardedAd.request.callback?.onAdClosed()
    }

    override fun onVideoComplete(ids: MBridgeIds?) {
        StringLookup.get(-154854931557605L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
    }

    /**
     * A show failure is neither forwarded to the request callback nor passed on to the loader.
     */
    override fun onShowFail(ids: MBridgeIds?, error: String) {
        StringLookup.get(-155589370965221L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
    }

    override fun onVideoAdClicked(ids: MBridgeIds?) {
        StringLookup.get(-154554283846885L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
            rewardedAd.let {
                saveLog(
                    StringLookup.get(-155005255412965L),
                    StringLookup.get(-155022435282149L),
                    it.page,
                    StringLookup.get(-154966600707301L),
                    PlatformName.getName(it.adsStatus.name),
                    StringLookup.get(-154940830903525L),
                    PlatformType.getName(it.adsStatus.type),
                    StringLookup.get(-154906471165157L),
                    StringLookup.get(-154889291295973L)
                )
                EventReporter.report(
                    it.activity,
                    it.page,
                    StringLookup.get(-154846341623013L),
                    PlatformName.getName(it.adsStatus.name),
                    PlatformType.getName(it.adsStatus.type),
                    it.adid
                )
            }
        }
        rewardedAd.request.callback?.onAdClicked()
    }

    override fun onEndcardShow(ids: MBridgeIds?) {
        StringLookup.get(-154120492149989L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
    }

    /**
     * The ad is not marked loaded here; that happens only in `onVideoLoadSuccess`.
     */
    override fun onLoadSuccess(ids: MBridgeIds?) {
        StringLookup.get(-156156306648293L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
    }

    override fun onVideoLoadFail(ids: MBridgeIds?, error: String) {
        StringBuilder().append(StringLookup.get(-155774054558949L)).append(error)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
        // The failed wrapper is destroyed before any retry, so the next attempt never reuses it.
        rewardedAd.onDestroy()

        // A timed-out wrapper ends the chain here; otherwise the same request object goes to the
        // loader for its next ad.
        if (rewardedAd.isTimeout) {
            return
        }
        // Any exception from the next load is caught and printed, so it does not propagate out of
        // this SDK callback.
        try {
            rewardedAd.loader.loadNextAd(rewardedAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVideoLoadSuccess(ids: MBridgeIds?) {
        StringLookup.get(-156564328541413L)

        AdState.holder.get().platform?.apply {
            if (isDebug()) {
            }
        }
        // The load time is stamped before the guard, so it is set even on wrappers the guard then
        // destroys.
        rewardedAd.loadTime = System.currentTimeMillis()
        // A result is discarded if any of these holds, for example when the user has left the
        // activity or the timer has already marked a timeout.
        if (rewardedAd.activity.isDestroyed ||
            rewardedAd.isDestroy ||
            rewardedAd.isTimeout
        ) {
            rewardedAd.onDestroy()
            StringLookup.get(-156474134228197L)

            AdState.holder.get().platform?.apply {
                if (isDebug()) {
                }
            }
            return
        }
        // The flag is set and the timer stopped before `onAdLoaded` receives the wrapper, with
        // `null` passed as the second argument.
        rewardedAd.finishLoad = true
        rewardedAd.stopTimer()
        rewardedAd.request.callback?.onAdLoaded(
            rewardedAd,
            null
        )
    }
}
