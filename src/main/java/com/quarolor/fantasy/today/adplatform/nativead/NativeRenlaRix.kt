/*
 * Loads one native ad through the RenlaRix SDK, builds a view for it and hands that view to the
 * request's callback. load posts requestNativeAd to the UI thread, which creates the ad object,
 * attaches a listener and starts loading. From then on the listener's callbacks drive the flow. On
 * a successful load it inflates a layout chosen by the request's display count and fills it
 * through parseAssets. Render and click events are logged and reported through the shared
 * platform. Errors and no-fill tear the wrapper down and ask the loader for the next ad. The
 * nativeAd field is shared between these callbacks, and onDestroy clears it.
 */
package com.quarolor.fantasy.today.adplatform.nativead

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renlarix.sdk.AdError
import com.renlarix.sdk.RenlaRixNativeAd
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import ads.core.state.AdState
import ads.listener.RenlaRixClickListener
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import ads.stats.report.EventReporter
import app.strings.StringLookup
import adcache.AdLog
import com.quarolor.fantasy.today.R

/**
 * Native ad wrapper for RenlaRix that loads one ad, fills one of three layouts and reports
 * clicks and renders through the shared platform and the request callback.
 */
class NativeRenlaRix(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: LogStatus,
    loader: AdRequestRouter,
    request: AdDispatcher,
) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Set by requestNativeAd and cleared by onDestroy; onAdLoaded dereferences it with !!, so it
     * must still be set when the load callback arrives.
     */
    var nativeAd: RenlaRixNativeAd? = null
    /**
     * Each text view is filled only when the ad reports having that asset. The layout must contain
     * the icon, headline, advertiser and body views, because all four are added with !! further
     * down.
     */
    private fun parseAssets(adView: ViewGroup?, nativeAd: RenlaRixNativeAd) {
        val adIconView = adView?.findViewById<ImageView>(R.id.ad_app_icon)
        // Without an icon the ImageView keeps whatever the inflated layout gave it.
        if (nativeAd.hasIcon()) {
            val iconView = nativeAd.iconView
            val iconDrawable: Drawable? = nativeAd.iconDrawable
            adIconView?.setImageDrawable(iconDrawable)
        }

        val adHeadline = adView?.findViewById<TextView>(R.id.ad_headline)
        if (nativeAd.hasTitle()) {
            adHeadline?.text =
                nativeAd.getTitle(StringLookup.decode(-231953889488101L))
        }

        val adAdvertiser = adView?.findViewById<TextView>(R.id.ad_advertiser)

        if (nativeAd.hasSponsoredText()) {
            adAdvertiser?.text =
                nativeAd.getSponsoredText(StringLookup.decode(-231923824717029L))
        }

        val adDescription = adView?.findViewById<TextView>(R.id.ad_body)
        if (nativeAd.hasDescriptionText()) {
            adDescription?.text =
                nativeAd.getDescriptionText(StringLookup.decode(-231859400207589L))
        }

        // Add the ad's main content view to the media container.
        val mediaViewContainer =
            adView?.findViewById<FrameLayout>(R.id.ad_media)
        // The main content view fills the media frame; the same view is the anchor passed to
        // registerViewForInteraction, so it must be non-null by then.
        val mediaView = nativeAd.mainContentView
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mediaViewContainer?.addView(mediaView, params)

        /**
         * Register the views that can interact with this ad so the user's interactions are
         * captured; the main content view is the one the ad is registered with.
         */
        val clickableViews: MutableList<View?> = ArrayList()
        val cta = adView?.findViewById<Button>(R.id.ad_call_to_action)

        // The CTA label is set only when the ad supplies text; otherwise the button keeps its
        // layout text.
        if (nativeAd.hasCtaButtonText()) {
            cta?.text =
                nativeAd.getCtaButtonText(StringLookup.decode(-231786385763557L))
        }
        // The button's click handling is separate from the registration below: it is wired to
        // RenlaRixClickListener with the display URL and this wrapper, and only when the ad has a
        // URL.
        if (nativeAd.hasDisplayUrl()) {
            cta?.setOnClickListener(
                RenlaRixClickListener(
                    nativeAd.getDisplayUrl(StringLookup.decode(-231146435636453L)), this
                )
            )
        }
        // The icon, headline, advertiser and body views are registered as clickable; the CTA
        // button is not in this list.
        clickableViews.add(adIconView!!)
        clickableViews.add(adHeadline!!)
        clickableViews.add(adAdvertiser!!)
        clickableViews.add(adDescription!!)

        nativeAd.registerViewForInteraction(mediaView!!, clickableViews)
    }

    /**
     * Creates a fresh ad object on every call, replacing the field. The listener is attached
     * before loadAd so no callback is missed. Any exception during creation, setup or loadAd falls
     * back to loader.loadNextAd with the same request, and a failure there is only printed.
     */
    public fun requestNativeAd() {

        try {
            nativeAd = RenlaRixNativeAd(activity, adid)
            nativeAd!!.setListener(object : RenlaRixNativeAd.Listener {
                /**
                 * Called when the native ad is clicked on.
                 */
                override fun onAdClicked() {
                    StringLookup.decode(-242850221518053L)
                    AdState.holder.get().platform?.isDebug()
                    AdState.holder.get().platform?.let {
                        it.saveLog(
                            StringLookup.decode(-242738552368357L),
                            StringLookup.decode(-242137256946917L),
                            page,
                            StringLookup.decode(-242167321717989L),
                            PlatformName.getName(adsStatus.name),
                            StringLookup.decode(-242072832437477L),
                            PlatformType.getName(adsStatus.type),
                            StringLookup.decode(-242038472699109L),
                            StringLookup.decode(-242021292829925L)
                        )
                        // Records the click event together with the page, the platform name and
                        // type derived from adsStatus, and the ad id.
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.decode(-241978343156965L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    request.callback?.let {
                        it.onAdClicked()
                    }
                }

                /**
                 * Called when an error has occurred.
                 */
                override fun onAdError(error: AdError) {
                    AdLog.log(StringLookup.decode(-242343415377125L) + error.errorMessage)
                    // Teardown happens before the fallback, so nativeAd is already null when the
                    // loader tries the next source for the same request.
                    onDestroy()
                    try {
                        loader.loadNextAd(request)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                /**
                 * Called when a native ad's data has loaded and is ready to be presented.
                 */
                override fun onAdLoaded() {
                    StringLookup.decode(-243455811906789L)
                    AdState.holder.get().platform?.isDebug()
                    // If the activity or this wrapper was destroyed while the ad loaded, the ad is
                    // discarded and the callback never receives a view.
                    if (activity.isDestroyed || isDestroy) {
                        onDestroy()
                        StringLookup.decode(-243352732691685L)
                        AdState.holder.get().platform?.isDebug()
                        return
                    }
                    val inflater = LayoutInflater.from(activity)
                    // The layout is picked by request.displayCount: 0 gives small, 1 gives big, 2
                    // gives middle, and any other count gives null. onAdRendered calls
                    // request.incrementCount, so the count seen here depends on how many renders
                    // happened earlier for this request.
                    val adView = when (request.displayCount) {
                        0 -> inflater.inflate(R.layout.mof_native_small, null, false) as RelativeLayout
                        1 -> inflater.inflate(R.layout.mof_native_big, null, false) as RelativeLayout
                        2 -> inflater.inflate(R.layout.mof_native_middle, null, false) as RelativeLayout
                        else -> null
                    }

                    // Show the newStyle view only when the platform provides a click listener for it
                    val platform = AdState.holder.get().platform
                    // With no platform, the newStyle view keeps its inflated visibility. Otherwise
                    // it is made INVISIBLE, which still takes space, when the platform returns no
                    // click listener, or made visible and wired to that listener.
                    if (platform != null) {
                        if (platform.createClickListener(activity) == null) {
                            adView!!.findViewById<View>(R.id.newStyle).visibility = View.INVISIBLE
                        } else {
                            adView!!.findViewById<View>(R.id.newStyle).visibility = View.VISIBLE
                            adView.findViewById<View>(R.id.newStyle)
                                .setOnClickListener(platform.createClickListener(activity))
                        }

                    }

                    // Assets are filled before the callback, so the caller receives a complete
                    // view.
                    parseAssets(adView, nativeAd!!)

                    request.callback?.let {
                        it.onAdLoaded(this@NativeRenlaRix, adView)
                    }
                }

                /**
                 * Called if no ad is available.
                 */
                override fun onAdNotFilled() {
                    // No-fill goes through the error path with AdError.NO_FILL, so it also
                    // destroys this wrapper and moves on to the next ad.
                    AdLog.log(StringLookup.decode(-243296898116837L))
                    onAdError(AdError.NO_FILL)
                }

                /**
                 * Called when the native ad was rendered to the screen.
                 */
                override fun onAdRendered() {
                    StringLookup.decode(-242644063087845L)
                    AdState.holder.get().platform?.isDebug()
                    // On a destroyed activity, nothing is logged or reported, the callback is not
                    // told, and the display count is not advanced.
                    if (activity.isDestroyed) {
                        StringBuilder().append(activity.javaClass)
                            .append(StringLookup.decode(-242540983872741L))
                        AdState.holder.get().platform?.isDebug()
                        return
                    }
                    // Same log-and-report pattern as the click path, with different event values;
                    // it runs only when a platform is set.
                    AdState.holder.get().platform?.let {
                        it.saveLog(
                            StringLookup.decode(-242510919101669L),
                            StringLookup.decode(-242459379494117L),
                            page,
                            StringLookup.decode(-242472264396005L),
                            PlatformName.getName(adsStatus.name),
                            StringLookup.decode(-242927530929381L),
                            PlatformType.getName(adsStatus.type),
                            StringLookup.decode(-242893171191013L),
                            StringLookup.decode(-242875991321829L)
                        )
                        EventReporter.report(
                            activity,
                            page,
                            StringLookup.decode(-242841631583461L),
                            PlatformName.getName(adsStatus.name),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }

                    // The callback hears about the shown ad before incrementCount runs; the
                    // updated count chooses the layout the next time this request is loaded.
                    request.callback?.let {
                        it.onAdShown(page)
                    }
                    request.incrementCount()
                }

                /**
                 * Called when a native ad has expired.
                 */
                override fun onAdExpired() {
                    // Expiry is only logged; the ad is neither destroyed nor reloaded here.
                    AdLog.log(StringLookup.decode(-241986933091557L))
                }
            })
            nativeAd!!.loadAd()
        } catch (ex: Exception) {
            ex.printStackTrace()
            try {
                loader.loadNextAd(request)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun load() {
        // requestNativeAd creates SDK objects and, through its callbacks, views, so it is posted
        // to the UI thread; StatManager.getInstance() must not return null.
        StatManager.getInstance()!!.postRunOnUiThread {
            requestNativeAd()
        }
    }

    override fun onDestroy() {
        // Base cleanup runs first, then the ad reference is dropped; a later requestNativeAd
        // builds a new one.
        super.onDestroy()
        nativeAd = null
    }
}
