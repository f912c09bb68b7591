/*
 * Shows a Unity Ads rewarded placement for one page and ad id, and turns the SDK's show callbacks
 * into calls on the request's callback and statistics logs. load() only posts a TaskRunner built
 * from this instance to the UI thread. show() calls UnityAds.show only while the ready flag is
 * true, passing the single ShowListener created with the instance. That listener reports show
 * start, click and completion, grants the reward only for a completed view and only logs show
 * failures.
 */
package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import app.background.TaskRunner
import app.strings.StringLookup
import adcache.AdLog
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.stats.report.EventReporter
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class RewardedUnity(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity,page,adid,adsStatus, loader, request) {
    /**
     * Gates show(); starts false, and show() does not reset it.
     */
    var ready = false
    /**
     * Built once, so the listener keeps the constructor's request, page, status, ad id and
     * activity for every show.
     */
    private val showListener = ShowListener(request, adsStatus, page, adid, activity, this)

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    override fun show() {
        // When not ready, nothing is shown and no callback fires.
        if (ready) {
            UnityAds.show(
                activity,
                adid,
                UnityAdsShowOptions(),
                showListener
            )
        }
    }

    override fun load() {
        // The `!!` throws if StatManager has no instance.
        StatManager.getInstance()!!.postRunOnUiThread(TaskRunner(this, 3))
    }

    /**
     * Carries the per-show values, because the Unity listener interface only passes a placement id
     * to its callbacks.
     */
    class ShowListener(
        private val request: AdDispatcher,
        private val adsStatus: LogStatus,
        private val page: String,
        private val adid: String,
        private val activity: Activity,
        private val unity: RewardedUnity
    ) : IUnityAdsShowListener{
        /**
         * A failed show is only logged: the request's callback is not told and no other ad is
         * tried.
         */
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            AdLog.log(StringLookup.lookup(-140836158303461L) + placementId + StringLookup.lookup(
                -141179755687141L
            ) + error + StringLookup.lookup(-141115331177701L) +
                    message
            )
        }

        override fun onUnityAdsShowStart(placementId: String) {
            StringLookup.lookup(-141033726799077L) + placementId
            AdState.holder.get().platform?.isDebug()
            val platform = AdState.holder.get().platform
            // The stats log, event report and count increment need a platform, but onAdShown fires
            // either way.
            if (platform != null) {
                platform.saveLog(
                    StringLookup.lookup(-157964487879909L),
                    StringLookup.lookup(-157981667749093L),
                    page,
                    StringLookup.lookup(-157943013043429L),
                    PlatformName.getName(adsStatus.name),
                    StringLookup.lookup(-157917243239653L),
                    PlatformType.getName(adsStatus.type),
                    StringLookup.lookup(-157882883501285L),
                    StringLookup.lookup(-157796984155365L)
                )
                EventReporter.report(
                    activity,
                    page,
                    StringLookup.lookup(-158312380230885L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type),
                    adid
                )
                request.incrementCount()
            }
            request.callback?.onAdShown(page)
        }

        override fun onUnityAdsShowClick(placementId: String) {
            StringLookup.lookup(-158235070819557L) + placementId
            AdState.holder.get().platform?.isDebug()
            val platform = AdState.holder.get().platform
            // Clicks are logged and reported but do not increment the request's count.
            if (platform != null) {
                platform.saveLog(
                    StringLookup.lookup(-158183531212005L),
                    StringLookup.lookup(-158131991604453L),
                    page,
                    StringLookup.lookup(-158144876506341L),
                    PlatformName.getName(adsStatus.name),
                    StringLookup.lookup(-158119106702565L),
                    PlatformType.getName(adsStatus.type),
                    StringLookup.lookup(-158084746964197L),
                    StringLookup.lookup(-157449091804389L)
                )
                EventReporter.report(
                    activity,
                    page,
                    StringLookup.lookup(-157406142131429L),
                    PlatformName.getName(adsStatus.name),
                    PlatformType.getName(adsStatus.type),
                    adid
                )
            }
            request.callback?.onAdClicked()
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            StringLookup.lookup(-157354602523877L) + placementId
            AdState.holder.get().platform?.isDebug()
            // Only a COMPLETED view rewards the user; a SKIPPED view goes straight to close
            // without a reward.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                StringLookup.lookup(-157715379776741L)
                AdState.holder.get().platform?.isDebug()
                request.callback?.onUserRewarded()
            }
            StringLookup.lookup(-157676725071077L)
            AdState.holder.get().platform?.isDebug()
            // Close fires after every completion, whether or not a reward was given.
            request.callback?.onAdClosed()
        }
    }
}
