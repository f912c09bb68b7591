/*
 * Wraps an AdMob rewarded ad: load() hands a task to StatManager.postRunOnUiThread, and show()
 * attaches a FullScreenContentCallback that turns SDK events into log entries, event reports and
 * request.callback calls before displaying the ad. Clicks and impressions are written through the
 * current platform's saveLog with the page and the platform name and type taken from adsStatus.
 * Dismissal clears rewardedAd so it cannot be shown twice. onDestroy() only stops the timeout
 * timer; this loader keeps no cache map.
 */
package com.quarolor.fantasy.today.adplatform.rewarded

import android.app.Activity
import androidx.core.widget.OooO0O0_2
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import adcache.AdLog
import app.strings.StringLookup
import ads.stats.report.EventReporter
import com.google.android.exoplayer2.DispatchingCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class RewardedAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    var rewardedAd: RewardedAd? = null
    override fun onDestroy() {
        super.onDestroy()
        // There is no cache check here: destroy only cancels the pending timeout and leaves
        // rewardedAd as it is.
        stopTimer()
    }

    override fun show() {
        rewardedAd?.let { rewardedAd ->
            rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringLookup.lookup(-148150487608549L)
                    val platform = AdState.holder.get().platform
                    platform?.isDebug
                    // If no platform is set, the click is neither saved nor reported, but
                    // request.callback still hears it below.
                    AdState.holder.get().platform?.let { logPlatform ->
                        logPlatform.saveLog(
                            StringLookup.lookup(-148086063099109L),
                            StringLookup.lookup(-148034523491557L),
                            page,
                            StringLookup.lookup(-147995868785893L),
                            PlatformName.getName(adsStatus.name),
                            StringLookup.lookup(-147970098982117L),
                            PlatformType.getName(adsStatus.type),
                            StringLookup.lookup(-147935739243749L),
                            StringLookup.lookup(-147918559374565L)
                        )
                        // Reports the click with the activity, page, platform name and type and
                        // adid; this runs only when a platform is present.
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.lookup(-148425365515493L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    request.callback?.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    StringLookup.lookup(-148610049109221L)
                    val platform = AdState.holder.get().platform
                    platform?.isDebug
                    // Clears the field, not the lambda's local copy, so a later show() does
                    // nothing until a new ad is loaded.
                    this@RewardedAdmob.rewardedAd = null
                    request.callback?.onAdClosed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    // A show failure is logged and reported to request.callback as a close;
                    // rewardedAd stays set.
                    AdLog.log(StringLookup.lookup(-149494812372197L) + adError)
                    request.callback?.onAdClosed()
                }

                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    super.onAdImpression()
                    StringLookup.lookup(-148957941460197L)
                    val platform = AdState.holder.get().platform
                    platform?.isDebug
                    // Logged with the same argument layout as the click entry and differing only
                    // in the looked-up labels.
                    AdState.holder.get().platform?.saveLog(
                        StringLookup.lookup(-148902106885349L),
                        StringLookup.lookup(-148850567277797L),
                        page,
                        StringLookup.lookup(-148880632048869L),
                        PlatformName.getName(adsStatus.name),
                        StringLookup.lookup(-148786142768357L),
                        PlatformType.getName(adsStatus.type),
                        StringLookup.lookup(-148751783029989L),
                        StringLookup.lookup(-148734603160805L)
                    )
                    // Success is signalled to the caller on impression rather than in
                    // onAdShowedFullScreenContent, which only writes to AdLog.
                    request.callback?.onAdShown(page)
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent()
                    AdLog.log(StringLookup.lookup(-149383143222501L))
                }
            }
            // The second argument is the listener the SDK calls when the user earns the reward.
            rewardedAd.show(activity, DispatchingCallback(this, 2))
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(OooO0O0_2(this, 3))
    }
}
