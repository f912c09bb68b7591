/*
 * Turns AppLovin MAX events for one OpenMax into request-callback calls, platform log entries and
 * click reports. It keeps the static OpenMax.cache and max.maxOpenAd in step with the ad's life. A
 * load caches the wrapper by adid and stamps loadTime. Display, hide and display failure remove
 * that entry, while hide, load failure and display failure destroy and clear maxOpenAd. A load
 * failure never reaches the caller; it passes the same request to max.loader.loadNextAd. Log and
 * report calls run only when AdState has a platform, and they carry the MAX network name appended
 * to the platform name.
 */
package ad.splash

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import ads.core.state.AdState
import com.quarolor.fantasy.today.adplatform.open.OpenMax

/**
 * AppLovin MAX listener for one OpenMax. It covers load, display, hide, click and failures. Load,
 * display, hide and click go to the request callback, and a display failure is reported as a close.
 */
class MaxOpenCallback(private val max: OpenMax): MaxAdListener {
    /**
     * Cache and loadTime are set before the liveness check, so a wrapper destroyed here stays
     * cached under adid.
     */
    override fun onAdLoaded(ad: MaxAd?) {
        "${app.strings.StringLookup.lookup(-153751124962533L)}$ad".let {

            AdState.holder.get().platform?.isDebug()

        }

        max.loadTime = System.currentTimeMillis()
        OpenMax.cache.put(max.adid, max)

        // Either a destroyed activity or a destroyed wrapper blocks onAdLoaded and destroys the
        // wrapper.
        if (max.activity.isDestroyed || max.isDestroy) {
            max.onDestroy()
            app.strings.StringLookup.lookup(-153682405485797L)

            AdState.holder.get().platform?.isDebug()
        } else {
            val callback = max.request.callback
            if (callback != null) {
                max.adsStatus
                max.page
                max.adid
                callback.onAdLoaded(max, null)
            }
        }
        return
    }

    /**
     * For MAX the caller's shown signal comes from display. The handler logs, calls onAdShown with
     * the page, counts the show and then drops the cache entry.
     */
    override fun onAdDisplayed(ad: MaxAd?) {
        "${app.strings.StringLookup.lookup(-153046750325989L)}$ad".let {

            AdState.holder.get().platform?.isDebug()

        }

        val logger = AdState.holder.get().platform
        if(logger != null){
            // The name field is the platform name, a hyphen and ad?.networkName. When ad is null,
            // the template writes the text null after the hyphen.
            logger.saveLog(
                app.strings.StringLookup.lookup(-153033865424101L), app.strings.StringLookup.lookup(-152982325816549L), max.page, app.strings.StringLookup.lookup(-152943671110885L), "${com.quarolor.fantasy.today.statistics.constant.PlatformName.getName(max.adsStatus.name)}-${ad?.networkName}", app.strings.StringLookup.lookup(-152917901307109L), com.quarolor.fantasy.today.statistics.constant.PlatformType.getName(max.adsStatus.type), app.strings.StringLookup.lookup(-152883541568741L), app.strings.StringLookup.lookup(-152866361699557L)
            )
        }

        val callback = max.request.callback
        if (callback != null) {
            max.adsStatus
            val page = max.page
            max.adid
            callback.onAdShown(page)
        }
        // Counted even when no callback is set.
        max.request.incrementCount()

        OpenMax.cache.remove(max.adid)
        return
    }

    /**
     * Hiding writes no log entry. It destroys and clears the MAX ad, reports a close and removes
     * the cache entry.
     */
    override fun onAdHidden(ad: MaxAd?) {
        app.strings.StringLookup.lookup(-153381757775077L)

        AdState.holder.get().platform?.isDebug()

        max.maxOpenAd?.destroy()
        max.maxOpenAd = null
        val callback = max.request.callback
        if (callback != null) {
            max.adsStatus
            max.page
            max.adid
            callback.onAdClosed()
        }

        OpenMax.cache.remove(max.adid)
        return
    }

    /**
     * Unlike the AdMob click handler, this leaves maxOpenAd and the cache entry untouched.
     */
    override fun onAdClicked(ad: MaxAd?) {
        "${app.strings.StringLookup.lookup(-153257203723493L)}$ad".let {

            AdState.holder.get().platform?.isDebug()

        }

        val logger = AdState.holder.get().platform
        if(logger != null){
            logger.saveLog(
                app.strings.StringLookup.lookup(-153179894312165L), app.strings.StringLookup.lookup(-153197074181349L), max.page, app.strings.StringLookup.lookup(-153158419475685L), "${com.quarolor.fantasy.today.statistics.constant.PlatformName.getName(max.adsStatus.name)}-${ad?.networkName}", app.strings.StringLookup.lookup(-153132649671909L), com.quarolor.fantasy.today.statistics.constant.PlatformType.getName(max.adsStatus.type), app.strings.StringLookup.lookup(-152548534119653L), app.strings.StringLookup.lookup(-152462634773733L)
            )
            // Runs only inside the logger check, so with no platform the click is neither logged
            // nor reported.
            ads.stats.report.EventReporter.report(max.activity, max.page, app.strings.StringLookup.lookup(-152488404577509L), "${com.quarolor.fantasy.today.statistics.constant.PlatformName.getName(max.adsStatus.name)}-${ad?.networkName}", com.quarolor.fantasy.today.statistics.constant.PlatformType.getName(max.adsStatus.type), max.adid)
        }

        val callback = max.request.callback
        if (callback != null) {
            max.adsStatus
            max.page
            max.adid
            callback.onAdClicked()
        }
        return
    }

    /**
     * The caller is not told of the failure. The ad is destroyed, the wrapper torn down and the
     * same request handed to the next loader.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        "${app.strings.StringLookup.lookup(-152428275035365L)}${error?.message}".let {

            AdState.holder.get().platform?.isDebug()

        }

        max.maxOpenAd?.destroy()
        max.maxOpenAd = null
        max.onDestroy()

        try {
            // Exceptions here are caught and printed, so they do not propagate out of the
            // listener.
            max.loader.loadNextAd(max.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        "${app.strings.StringLookup.lookup(-152359555558629L)}${error?.message}".let {

            AdState.holder.get().platform?.isDebug()

        }
        // A display failure destroys the MAX ad, tells the callback the ad is closed and drops the
        // cache entry.
        max.maxOpenAd?.destroy()
        max.maxOpenAd = null
        val callback = max.request.callback
        if (callback != null) {
            // No onAdShown or incrementCount follows, so a failed display does not count as a
            // show.
            callback.onAdClosed()
        }

        OpenMax.cache.remove(max.adid)
        return
    }

}
