/*
 * Drives a Unity Ads full-screen placement on top of BaseFullUtils. load posts an AdLoadRunnable
 * to the UI thread, and show plays the ad only while the loadAds flag is true. A nested listener
 * turns Unity show events into saved logs, event reports and dispatcher callbacks. The listener
 * keeps the owning FullUnity, so finishing an ad runs onDestroy. That cancels the timeout check
 * and clears loadAds, so show does nothing again until loadAds is set once more.
 */
package com.quarolor.fantasy.today.adplatform.full

import android.app.Activity
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.stats.report.EventReporter
import adcache.AdLog
import app.ads.loader.AdLoadRunnable
import app.strings.StringLookup
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class FullUnity(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Gate for show: while false, show makes no Unity call. onDestroy sets it back to false.
     */
    var loadAds = false

    override fun load() {
        // The load work runs on the UI thread through StatManager, and the 2 is handed to
        // AdLoadRunnable unchanged. The non-null assertion throws if StatManager.getInstance()
        // returns null.
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadRunnable(this, 2))
    }

    /**
     * Keeps the values of the FullUnity that owns it, so each callback can log, report and call
     * back without any other lookup.
     */
    class ShowListener(
        private val request: AdDispatcher,
        private val adsStatus: LogStatus,
        private val page: String,
        private val adid: String,
        private val activity: Activity,
        private val unity: FullUnity
    ) : IUnityAdsShowListener {
        override fun onUnityAdsShowClick(placementId: String) {
            StringLookup.decode(-225846445993189L) + placementId
            val data = AdState.holder.get()
            val ex = data.platform
            ex?.isDebug
            val platform = AdState.holder.get().platform
            // The log and the report happen only when a platform is set. The dispatcher click
            // callback below fires either way.
            if (platform != null) {
                platform.saveLog(
                    StringLookup.decode(-225777726516453L),
                    StringLookup.decode(-225726186908901L), page,
                    StringLookup.decode(-225739071810789L),
                    PlatformName.getName(adsStatus.name),
                    StringLookup.decode(-225094826716389L),
                    PlatformType.getName(adsStatus.type),
                    StringLookup.decode(-225060466978021L),
                    StringLookup.decode(-225043287108837L)
                )
                EventReporter.report(
                    activity,
                    page,
                    StringLookup.decode(-225000337435877L),
                    PlatformName.getName(
                        adsStatus.name
                    ),
                    PlatformType.getName(adsStatus.type),
                    adid
                )
            }
            val callback = request.callback
            callback?.onAdClicked()
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            StringLookup.decode(-224948797828325L)
            val data = AdState.holder.get()
            val ex = data.platform
            ex?.isDebug
            // Resetting comes before onAdClosed, so a closed callback that calls show straight
            // away finds loadAds false and plays nothing.
            unity.onDestroy()
            val callback = request.callback
            callback?.onAdClosed()
        }

        override fun onUnityAdsShowStart(placementId: String) {
            StringLookup.decode(-225635992595685L) + placementId
            val data = AdState.holder.get()
            val ex = data.platform
            ex?.isDebug
            val platform = AdState.holder.get().platform
            if (platform != null) {
                platform.saveLog(
                    StringLookup.decode(-225507143576805L),
                    StringLookup.decode(-225524323445989L), page,
                    StringLookup.decode(-225485668740325L),
                    PlatformName.getName(adsStatus.name),
                    StringLookup.decode(-225459898936549L),
                    PlatformType.getName(adsStatus.type),
                    StringLookup.decode(-225425539198181L),
                    StringLookup.decode(-225889395666149L)
                )
                EventReporter.report(
                    activity,
                    page,
                    StringLookup.decode(-225855035927781L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type),
                    adid
                )
            }
            val callback = request.callback
            // The shown callback and the count increment happen on every start, even when no
            // platform is set for logging.
            callback?.onAdShown(page)

            // ad increase
            request.incrementCount()
        }

        override fun onUnityAdsShowFailure(
            placementId: String,
            e: UnityAds.UnityAdsShowError,
            message: String
        ) {
            // A failure is only logged: no dispatcher callback, no onDestroy, and loadAds keeps
            // its value.
            AdLog.log(
                StringLookup.decode(-226486396120293L)
                        + placementId + StringLookup.decode(
                    -226263057820901L
                ) + e + StringLookup.decode(-225648877497573L) + message
            )
        }
    }

    /**
     * One listener is built per instance when it is constructed and is reused by every show call.
     * It passes this so completion can reset this instance.
     */
    val showListener: ShowListener = ShowListener(
        request, adsStatus,
        page, adid, activity, this
    )

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timeout check here means a finished or discarded ad does not later
        // trigger the timeout path.
        cancelTimeoutCheck()
        loadAds = false
    }

    override fun show() {
        if (loadAds) {
            UnityAds.show(activity, adid, UnityAdsShowOptions(), showListener)
        }
    }
}
