/*
 * Turns InMobi native ad callbacks into results for one NativeInmobi request. When an ad loads,
 * the code stores the native object. If the activity or the wrapper is already destroyed, it drops
 * the ad; otherwise it inflates a layout picked by the request's displayCount, fills it from the
 * ad's icon, title, text, call-to-action and primary view, and passes the finished view to the
 * request callback. A failed load destroys the wrapper and asks its loader for the next ad. Clicks
 * and impressions are logged and reported through the platform held in AdState.holder, then
 * forwarded to the callback; when that platform is null, the logging and button wiring are
 * skipped.
 */
package ads.listener

import adcache.AdLog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.strings.StringLookup
import ads.core.state.AdState
import ads.stats.report.EventReporter
import com.bumptech.glide.Glide
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.adplatform.nativead.NativeInmobi
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import java.util.Objects

/**
 * Inmobi广告加载监听
 */
class InmobiAdListener(nativeAd: NativeInmobi) : NativeAdEventListener() {
    /**
     * Every callback reads this wrapper for its activity, request, loader, page, adid and
     * adsStatus, and the success path writes inmobiNative into it.
     */
    @JvmField
    val nativeAd: NativeInmobi = nativeAd

    override fun onAdLoadSucceeded(inMobiNative: InMobiNative, adMetaInfo: AdMetaInfo) {
        super.onAdLoadSucceeded(inMobiNative, adMetaInfo)
        StringLookup.lookup(-228771318721765L)
        AdState.holder.get().platform?.isDebug()
        StringBuilder().append(StringLookup.lookup(-228719779114213L)).append(adMetaInfo.bid)
        AdState.holder.get().platform?.isDebug()
        // The native object is stored before the destroyed check, so the onDestroy call on the
        // next line sees the ad that just loaded.
        nativeAd.inmobiNative = inMobiNative
        // If the activity finished or the wrapper was destroyed while the request was in flight,
        // no view is built and the request callback is never called for this load.
        if (nativeAd.activity.isDestroyed || nativeAd.isDestroy) {
            nativeAd.onDestroy()
            StringLookup.lookup(-229162160745701L)
            AdState.holder.get().platform?.isDebug()
            return
        }
        // layout chosen by the request's native type
        var adLayout: Int = 0
        // requireNonNull throws a NullPointerException for a null request before anything is
        // inflated. Counts 0, 1 and 2 each select their own layout, and any other count leaves
        // adLayout at 0.
        when (Objects.requireNonNull(nativeAd.request).displayCount) {
            0 -> adLayout = 2131558651
            1 -> adLayout = 2131558652
            2 -> adLayout = 2131558649
        }
        val inflate: View =
            LayoutInflater.from(nativeAd.activity).inflate(adLayout, null, false)
        // The cast only holds when the root of the chosen layout is a RelativeLayout; any other
        // root throws ClassCastException here.
        val adView: RelativeLayout = inflate as RelativeLayout
        val icon: ImageView = adView.findViewById<View>(R.id.icon) as ImageView
        // The same adView is passed as both the reused view and the parent, and the result may be
        // null.
        val renderer: View? =
            inMobiNative.getPrimaryViewOfWidth(
                AdState.holder.get().platform!!.application,
                adView,
                adView,
                adView.width
            )
        // Glide is tied to the activity's lifecycle, so the icon fills in asynchronously after the
        // view has been handed on.
        Glide.with(nativeAd.activity).load(inMobiNative.getAdIconUrl())
            .into(icon)
        (adView.findViewById<View>(R.id.title) as TextView).text=inMobiNative.getAdTitle()
        (adView.findViewById<View>(R.id.desc3) as TextView).text=inMobiNative.getAdDescription()
        (adView.findViewById<View>(R.id.adButton3) as TextView).text=inMobiNative.getAdCtaText()
        // A null primary view leaves the tyn container empty, while the title, text and button are
        // still shown.
        if (renderer != null) {
            (adView.findViewById<View>(R.id.tyn) as RelativeLayout).addView(
                renderer)
        }
        val platform = AdState.holder.get().platform
        if (platform != null) {
            // createClickListener is called twice, once to test for null and once to get the
            // listener. A null result makes the button INVISIBLE, so it keeps its space in the
            // layout, and the safe calls let a layout without an adButton pass.
            if (platform.createClickListener(nativeAd.activity) == null) {
                adView.findViewById<View>(R.id.adButton)?.visibility = View.INVISIBLE
            } else {
                adView.findViewById<View>(R.id.adButton)?.visibility = View.VISIBLE
                adView.findViewById<View>(R.id.adButton)?.setOnClickListener(
                    platform.createClickListener(
                        nativeAd.activity
                    )
                )
            }
        }

        // 显示广告
        if (nativeAd.inmobiNative != null) {
            // With no callback, the view is built and then dropped.
            val callback = nativeAd.request.callback
            if (callback != null) {
                callback.onAdLoaded(
                    nativeAd,
                    adView
                )
            }
        } else {
            // Exceptions from loading the next ad are caught and printed, so they never reach the
            // SDK's callback thread.
            try {
                nativeAd.loader.loadNextAd(nativeAd.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Logs the status code and message joined by a space, destroys this wrapper, and then moves
     * the same request on to its next ad.
     */
    override fun onAdLoadFailed(inMobiNative: InMobiNative, inMobiAdRequestStatus: InMobiAdRequestStatus) {
        super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus)
        AdLog.log(
            StringLookup.lookup(-245044949806309L)
                .toString() + inMobiAdRequestStatus.statusCode + " " + inMobiAdRequestStatus.message
        )
        nativeAd.onDestroy()
        try {
            nativeAd.loader.loadNextAd(nativeAd.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Platform name and type come from adsStatus through PlatformName and PlatformType. The
     * callback's onAdClicked runs even when there is no platform to log through.
     */
    override fun onAdClicked(inMobiNative: InMobiNative) {
        super.onAdClicked(inMobiNative)
        StringLookup.lookup(-244585388305637L)
        AdState.holder.get().platform?.isDebug()
        val platform = AdState.holder.get().platform
        if (platform != null) {
            platform
                .saveLog(
                    StringLookup.lookup(-244525258763493L),
                    StringLookup.lookup(-244473719155941L),
                    nativeAd.page,
                    StringLookup.lookup(-244503783927013L),
                    PlatformName.getName(nativeAd.adsStatus.name),
                    StringLookup.lookup(-244409294646501L),
                    PlatformType.getName(nativeAd.adsStatus.type),
                    StringLookup.lookup(-244374934908133L),
                    StringLookup.lookup(-243807999225061L)
                )
            EventReporter.report(
                nativeAd.activity,
                nativeAd.page,
                StringLookup.lookup(-243765049552101L),
                PlatformName.getName(nativeAd.adsStatus.name),
                PlatformType.getName(nativeAd.adsStatus.type),
                nativeAd.adid
            )
        }
        val callback = nativeAd.request.callback
        if (callback != null) {
            callback.onAdClicked()
        }
    }

    /**
     * When the activity is already destroyed, the impression is ignored entirely: nothing is
     * logged or reported, the callback is not told, and the count is unchanged.
     */
    override fun onAdImpression(inMobiNative: InMobiNative) {
        super.onAdImpression(inMobiNative)
        StringLookup.lookup(-244941870591205L)
        AdState.holder.get().platform?.isDebug()
        if (nativeAd.activity.isDestroyed) {
            StringBuilder().append(nativeAd.activity.javaClass)
                .append(StringLookup.lookup(-244271855693029L))
            AdState.holder.get().platform?.isDebug()
            return
        }
        val platform = AdState.holder.get().platform
        if (platform != null) {
            platform.saveLog(
                StringLookup.lookup(-244293330529509L),
                StringLookup.lookup(-244241790921957L),
                nativeAd.page,
                StringLookup.lookup(-244203136216293L),
                PlatformName.getName(nativeAd.adsStatus.name),
                StringLookup.lookup(-244177366412517L),
                PlatformType.getName(nativeAd.adsStatus.type),
                StringLookup.lookup(-244143006674149L),
                StringLookup.lookup(-244125826804965L)
            )
            EventReporter.report(
                nativeAd.activity,
                nativeAd.page,
                StringLookup.lookup(-244641222880485L),
                PlatformName.getName(nativeAd.adsStatus.name),
                PlatformType.getName(nativeAd.adsStatus.type),
                nativeAd.adid
            )
        }

        val callback = nativeAd.request.callback
        if (callback != null) {
            callback.onAdShown(
                nativeAd.page
            )
        }
        // The request's count rises only after an impression seen while the activity was alive,
        // and the callback has already been told by this point.
        nativeAd.request.incrementCount()
    }

}
