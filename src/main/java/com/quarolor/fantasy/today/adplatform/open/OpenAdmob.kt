/*
 * Wraps an AdMob app-open ad: load() hands a task built from this loader to
 * StatManager.postRunOnUiThread, and show() displays admobOpenAd, doing nothing while it is null.
 */
package com.quarolor.fantasy.today.adplatform.open

import android.app.Activity
import androidx.activity.OooOO0O_2
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.google.android.gms.ads.appopen.AppOpenAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

class OpenAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {
    companion object {
        /**
         * Shared by every OpenAdmob instance, so a non-null entry for an adid keeps that ad alive
         * when one loader is destroyed.
         */
        val cache = LinkedHashMap<String, Any?>()
    }

    var admobOpenAd: AppOpenAd? = null
    override fun onDestroy() {
        super.onDestroy()
        if (cache[adid] == null) {
            admobOpenAd = null
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(OooOO0O_2(this, 2))
    }

    override fun show() {
        admobOpenAd?.show(activity)
    }
}
