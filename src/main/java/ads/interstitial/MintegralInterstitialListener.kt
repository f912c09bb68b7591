/*
 * Turns Mintegral interstitial SDK callbacks into state changes on one FullMintegral and calls on
 * its request's callback. When resources load, the code records the load time. If the activity,
 * the ad or its timeout has already ended, the ad is destroyed. Otherwise the ad is marked
 * finished, its timeout check is cancelled and it is reported as loaded. When a load fails, the ad
 * is destroyed and, unless the timeout already fired, the request goes to the loader for the next
 * ad. Shows and clicks are logged through the platform and EventReporter before reaching the
 * callback, and a show increments the request count.
 */
package ads.interstitial

import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.quarolor.fantasy.today.adplatform.full.FullMintegral
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.core.state.AdState
import ads.stats.report.EventReporter
import app.strings.StringLookup
import adcache.AdLog

/**
 * Every callback acts on the same FullMintegral, so loadTime, finishLoad and the timeout flags
 * written here are what the rest of the ad flow later reads.
 */
class MintegralInterstitialListener(private val mintegral: FullMintegral) : NewInterstitialListener {
    /**
     * Campaign success only logs. The ad counts as loaded only when onResourceLoadSuccess arrives.
     */
    override fun onLoadCampaignSuccess(ids: MBridgeIds) {
        AdLog.log(
            "${StringLookup.get(-215276531477733L)}${
                ids
            }${StringLookup.get(-214559271939301L)}${Thread.currentThread()}"
        )
    }

    override fun onResourceLoadSuccess(ids: MBridgeIds) {
        StringLookup.get(-214512027299045L)
        AdState.holder.get().platform?.isDebug()
        // loadTime is stamped before the staleness check, so it is set even for an ad that is then
        // torn down.
        mintegral.loadTime = System.currentTimeMillis()
        // If any one of the three holds, the ad is destroyed and the callback never hears
        // onAdLoaded. For example, resources that arrive after the timeout check has set isTimeout
        // are discarded.
        if (mintegral.activity.isDestroyed || mintegral.isDestroy || mintegral.isTimeout) {
            mintegral.onDestroy()
            StringLookup.get(-214473372593381L)
            AdState.holder.get().platform?.isDebug()
        } else {
            // finishLoad is set and the timeout check cancelled before reporting, so a timeout
            // cannot also fire for an ad already reported as loaded.
            mintegral.finishLoad = true
            mintegral.cancelTimeoutCheck()
            val callback = mintegral.request.callback
            if (callback != null){
                // these properties are read but not passed to the callback
                mintegral.adsStatus
                mintegral.page
                mintegral.adid
                // The FullMintegral itself is handed over as the loaded ad, with null as the
                // second argument.
                callback.onAdLoaded(mintegral, null)
            }
        }
    }

    override fun onResourceLoadFail(ids: MBridgeIds, errorMsg: String) {
        AdLog.log("${StringLookup.get(-214872804551909L)}$errorMsg")
        // The ad is destroyed before the timeout test, so a failed ad is released whether or not
        // it timed out.
        mintegral.onDestroy()
        // Only a failure that comes before the timeout moves the request on to the loader's next
        // ad.
        if (mintegral.isTimeout) {
            return
        }
        // Exceptions from loadNextAd are printed rather than thrown back into the SDK callback.
        try {
            mintegral.loader.loadNextAd(mintegral.request)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // A failed show is reported to the request callback as a close.
    override fun onShowFail(ids: MBridgeIds, errorMsg: String) {
        // This runs alongside onAdClose; either path leads to onAdClosed.
        AdLog.log("${StringLookup.get(-214688120958181L)}${ids}")
        mintegral.request.callback?.onAdClosed()
    }

    override fun onEndcardShow(ids: MBridgeIds) {
        AdLog.log("${StringLookup.get(-211849147575525L)}${ids}")
    }

    override fun onVideoComplete(ids: MBridgeIds) {
        AdLog.log("${StringLookup.get(-213695983512805L)}${ids}")
    }

    /**
     * The click is logged and reported only when a platform is present. The request callback is
     * notified either way.
     */
    override fun onAdClicked(ids: MBridgeIds) {
        StringLookup.get(-213464055278821L)
        AdState.holder.get().platform?.isDebug()
        val platform = AdState.holder.get().platform
        if (platform != null) {
            platform.saveLog(
                StringLookup.get(-213348091161829L),
                StringLookup.get(-213365271031013L),
                mintegral.page,
                StringLookup.get(-213309436456165L),
                PlatformName.getName(mintegral.adsStatus.name),
                StringLookup.get(-213833422466277L),
                PlatformType.getName(mintegral.adsStatus.type),
                StringLookup.get(-213799062727909L),
                StringLookup.get(-213781882858725L)
            )
            EventReporter.report(
                mintegral.activity,
                mintegral.page,
                StringLookup.get(-213738933185765L),
                PlatformName.getName(mintegral.adsStatus.name),
                PlatformType.getName(mintegral.adsStatus.type),
                mintegral.adid
            )
        }
        // This block runs even when platform is null, so the click always reaches the callback if
        // one is set.
        val callback = mintegral.request.callback
        if (callback != null){
            mintegral.adsStatus
            mintegral.page
            mintegral.adid
            callback.onAdClicked()
        }
    }

    /**
     * onAdClosed fires whether or not info.isCompleteView is true.
     */
    override fun onAdClose(ids: MBridgeIds, info: RewardInfo) {
        val msg = "${StringLookup.get(-214262919195877L)}${info.isCompleteView}${StringLookup.get(-213481235148005L)}${ids}"
        AdState.holder.get().platform?.isDebug()
        val callback = mintegral.request.callback
        if (callback != null){
            mintegral.adsStatus
            mintegral.page
            mintegral.adid
            callback.onAdClosed()
        }
    }

    /**
     * Show reporting follows the same pattern as clicks, with its own event strings.
     */
    override fun onAdShow(ids: MBridgeIds) {
        StringLookup.get(-214000926190821L)
        AdState.holder.get().platform?.isDebug()
        val platform = AdState.holder.get().platform
        if (platform != null) {
            platform.saveLog(
                StringLookup.get(-213945091615973L),
                StringLookup.get(-213893552008421L),
                mintegral.page,
                StringLookup.get(-213923616779493L),
                PlatformName.getName(mintegral.adsStatus.name),
                StringLookup.get(-214378883312869L),
                PlatformType.getName(mintegral.adsStatus.type),
                StringLookup.get(-214344523574501L),
                StringLookup.get(-214327343705317L)
            )
            EventReporter.report(
                mintegral.activity,
                mintegral.page,
                StringLookup.get(-214292983966949L),
                PlatformName.getName(mintegral.adsStatus.name),
                PlatformType.getName(mintegral.adsStatus.type),
                mintegral.adid
            )
        }
        val callback = mintegral.request.callback
        if (callback != null){
            mintegral.adsStatus
            val page = mintegral.page
            mintegral.adid
            // Of the properties read here, only page is passed on, as the argument to onAdShown.
            callback.onAdShown(page)
        }
        // The count goes up once per show, after the callback, and also when no callback is set.
        mintegral.request.incrementCount()
    }

    /**
     * Only logs the view result and reward alert status; nothing is forwarded to the request
     * callback.
     */
    override fun onAdCloseWithNIReward(ids: MBridgeIds, info: RewardInfo) {
        val logWriter = AdLog
        logWriter.log("${StringLookup.get(-212983018941669L)}${StringLookup.get(if (info.isCompleteView) -212815515217125L else -213171997502693L)}")
        val rewardAlertStatus = info.rewardAlertStatus
        // The three checks are separate, so a status outside these constants logs nothing beyond
        // the first line.
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
            logWriter.log(StringLookup.get(-212463327898853L))
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
            logWriter.log(StringLookup.get(-212278644305125L))
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
            logWriter.log(StringLookup.get(-212652306459877L))
        }
    }

}
