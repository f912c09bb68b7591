/*
 * Tracks the lifecycle of a Mintegral splash ad held by an OpenMintegral wrapper. A successful
 * show, a failed show and a dismissal all clear hasAd; success and dismissal also remove the
 * wrapper from the shared cache by adid. Success and click each write a platform log entry and
 * report an event with the page, platform name, type and adid before notifying the request
 * callback, and success also counts the impression after onAdShown. Tick and zoom-out events do
 * not touch the wrapper or its request.
 */
package ad.splash

import ads.core.state.AdState
import ads.stats.report.EventReporter
import app.strings.StringLookup
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import com.quarolor.fantasy.today.adplatform.open.OpenMintegral
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType

class MintegralSplashListener(@JvmField val openMintegral: OpenMintegral) : MBSplashShowListener {
    override fun onShowSuccessed(mBridgeIds: MBridgeIds?) {
        StringLookup.decode(-152222116605157L)

        AdState.holder.get().platform?.isDebug
        // hasAd is cleared as soon as the ad shows, so the wrapper no longer reports an available
        // ad once it has been displayed.
        openMintegral.hasAd = false
        OpenMintegral.cache.remove(openMintegral.adid)

        AdState.holder.get().platform?.apply {
            saveLog(
                StringLookup.decode(-152166282030309L),
                StringLookup.decode(-152114742422757L),
                openMintegral.page,
                StringLookup.decode(-152144807193829L),
                PlatformName.getName(openMintegral.adsStatus.name),
                StringLookup.decode(-152050317913317L),
                PlatformType.getName(openMintegral.adsStatus.type),
                StringLookup.decode(-152015958174949L),
                StringLookup.decode(-151449022491877L),
            )

            EventReporter.report(
                openMintegral.activity,
                openMintegral.page,
                StringLookup.decode(-151414662753509L),
                PlatformName.getName(openMintegral.adsStatus.name),
                PlatformType.getName(openMintegral.adsStatus.type),
                openMintegral.adid,
            )
        }

        openMintegral.request.callback?.onAdShown(openMintegral.page)

        // Here the count is bumped after onAdShown and outside the platform block, so it runs even
        // when AdState has no platform.
        openMintegral.request.incrementCount()
    }

    override fun onAdTick(mBridgeIds: MBridgeIds?, millisUntilFinished: Long) {
        StringLookup.decode(-150907856612581L)
        AdState.holder.get().platform?.isDebug
    }

    override fun onShowFailed(mBridgeIds: MBridgeIds?, errorMsg: String?) {
        StringLookup.decode(-151423252688101L) + mBridgeIds
        AdState.holder.get().platform?.isDebug

        // A failed show only clears hasAd: the cache entry stays and the request callback is not
        // notified.
        openMintegral.hasAd = false
    }

    override fun onAdClicked(mBridgeIds: MBridgeIds?) {
        StringLookup.decode(-151723900398821L)

        AdState.holder.get().platform?.isDebug

        // The click log and report follow the same shape as the show path but with their own keys,
        // and both are skipped when no platform is set.
        AdState.holder.get().platform?.apply {
            saveLog(
                StringLookup.decode(-151659475889381L),
                StringLookup.decode(-151607936281829L),
                openMintegral.page,
                StringLookup.decode(-151569281576165L),
                PlatformName.getName(openMintegral.adsStatus.name),
                StringLookup.decode(-151543511772389L),
                PlatformType.getName(openMintegral.adsStatus.type),
                StringLookup.decode(-151509152034021L),
                StringLookup.decode(-151491972164837L),
            )

            EventReporter.report(
                openMintegral.activity,
                openMintegral.page,
                StringLookup.decode(-150899266677989L),
                PlatformName.getName(openMintegral.adsStatus.name),
                PlatformType.getName(openMintegral.adsStatus.type),
                openMintegral.adid,
            )
        }

        openMintegral.request.callback?.onAdClicked()
    }

    override fun onDismiss(mBridgeIds: MBridgeIds?, dismissType: Int) {
        StringLookup.decode(-151268633865445L)

        AdState.holder.get().platform?.isDebug

        // Dismissal repeats the hasAd and cache cleanup done on show, so the wrapper's state ends
        // up the same whichever of these callbacks runs.
        openMintegral.hasAd = false
        OpenMintegral.cache.remove(openMintegral.adid)

        openMintegral.request.callback?.onAdClosed()
    }

    override fun onZoomOutPlayStart(mBridgeIds: MBridgeIds?) {
        StringLookup.decode(-150804777397477L)
        AdState.holder.get().platform?.isDebug
    }

    override fun onZoomOutPlayFinish(mBridgeIds: MBridgeIds?) {
        StringLookup.decode(-151156964715749L)
        AdState.holder.get().platform?.isDebug
    }

}
