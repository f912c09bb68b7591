/*
 * Holds a Unity banner view for one page and ad unit. load posts a DispatchRunnable, built from
 * this loader and the value 3, to StatManager's UI-thread runner. onDestroy runs the base cleanup,
 * then destroys and drops the view if one is held.
 */
package com.quarolor.fantasy.today.adplatform.banner

import android.app.Activity
import app.background.DispatchRunnable
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.unity3d.services.banners.BannerView
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter

/**
 * Unity banner
 */
class BannerUnity(activity: Activity,
                  page: String,
                  adid: String,
                  logStatus: LogStatus,
                  loader: AdRequestRouter,
                  request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, logStatus, loader, request) {
    var isFirstShow = false
    var unityBanner: BannerView? = null

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(DispatchRunnable(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check lets onDestroy run before any view exists or more than once.
        if (unityBanner != null) {
            unityBanner!!.destroy()
            unityBanner = null
        }
    }
}
