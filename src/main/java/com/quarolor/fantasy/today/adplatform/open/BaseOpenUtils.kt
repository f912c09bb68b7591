/*
 * Extends BaseAdLoader2 with state shared by app-open ad loaders and leaves show() to each
 * ad-network subclass.
 */
package com.quarolor.fantasy.today.adplatform.open

import android.app.Activity
import android.view.ViewGroup
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.model.info.BaseAdLoader2
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

abstract class BaseOpenUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) : BaseAdLoader2(activity, page, adid, adsStatus, loader, request) {
    /**
     * OpenMintegral's show() draws into this container and does nothing while it is null.
     */
    var adLayout: ViewGroup? = null
    var maxCacheTime: Long = 1800000 //半小时
    var loadTime: Long = 0
    abstract fun show()
}
