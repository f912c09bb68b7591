/*
 * Full-screen loader for ads served by the app's own platform. load posts a FullAdLoadRunnable
 * through StatManager. show launches AdPlatformFullActivity only when platformMessage is set and
 * the loader is not destroyed. The loader hands itself over through the static
 * AdPlatformFullActivity.fullCustom before the activity starts.
 */
package com.quarolor.fantasy.today.adplatform.full

import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import adcache.AdLog
import app.ads.loader.FullAdLoadRunnable
import android.app.Activity
import android.content.Intent
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage
import com.quarolor.fantasy.today.adplatform.custom.full.AdPlatformFullActivity
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import app.strings.StringLookup

class FullCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher,
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    @JvmField
    var platformMessage: PlatformMessage? = null
    var urlMapping: Map<String, String>? = null
    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }


    override fun show() {
        if (!isDestroy && platformMessage != null) {
            // Assigned before startActivity so the new activity can reach this loader; the
            // reference stays even if the launch is skipped or throws.
            AdPlatformFullActivity.fullCustom = this
            val intent = Intent(activity, AdPlatformFullActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // A destroyed host activity skips the launch silently, and any exception from
                // startActivity is only printed.
                if (!activity.isDestroyed) {
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Logs the destroyed flag and the message value to record why nothing was shown.
            AdLog.log(StringLookup.lookup(-220507801644261L) + isDestroy + StringLookup.lookup(-220975953079525L) + platformMessage)
        }
    }

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(FullAdLoadRunnable(this, 1))
    }
}
