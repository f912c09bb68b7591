/*
 * Gives every native ad wrapper the BaseAdLoader2 constructor arguments plus empty onResume and
 * onPause hooks, which subclasses may override to follow the host activity's lifecycle.
 */
package com.quarolor.fantasy.today.adplatform.nativead

import android.app.Activity
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.model.info.BaseAdLoader2
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus

abstract class BaseNativeUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher
) :
    BaseAdLoader2(activity, page, adid, adsStatus, loader, request) {

    open fun onResume() {

    }

    open fun onPause() {

    }
}
