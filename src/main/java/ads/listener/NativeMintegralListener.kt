/*
 * Turns Mintegral native ad events into views, logs, reports and callbacks for one NativeMintegral
 * wrapper. Its fields are read throughout: activity, page, adsStatus, adid, request, loader and
 * mNativeHandle. A load inflates a layout chosen by the request's display count and fills it from
 * the first Campaign. It registers the views with the native handle, then hands the root to the
 * request callback. A load error destroys the wrapper and moves the request on to the loader's
 * next ad. Impressions and clicks are logged and reported only when AdState holds a platform.
 */
package ads.listener

import adcache.AdLog
import ads.core.state.AdState
import ads.stats.report.EventReporter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.strings.StringLookup
import com.bumptech.glide.Glide
import com.mbridge.msdk.nativex.view.MBMediaView
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.widget.MBAdChoice
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.adplatform.nativead.NativeMintegral
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import java.util.ArrayList
import java.util.Objects

/**
 * Wraps a single NativeMintegral, and every callback reads and mutates that wrapper's state.
 */
class NativeMintegralListener(val mintegral: NativeMintegral) :
    NativeListener.NativeAdListener {
    override fun onAdClick(campaign: Campaign?) {
        StringLookup.lookup(-239130779839717L)
        AdState.holder.get().platform?.isDebug()
        val platform = AdState.holder.get().platform
        // Logging and reporting need a platform, but the click callback below still fires when
        // there is none.
        if (null != platform) {
            platform.saveLog(StringLookup.lookup(-239023405657317L), StringLookup.lookup(-239040585526501L),
                mintegral.page, StringLookup.lookup(-238984750951653L),
                PlatformName.getName(mintegral.adsStatus.name), StringLookup.lookup(-238958981147877L),
                PlatformType.getName(mintegral.adsStatus.type), StringLookup.lookup(-238924621409509L),
                StringLookup.lookup(-238288966249701L)
            )
            // Reports the click with the same page, platform name, platform type and ad id as the
            // saved log entry.
            EventReporter.report(
                mintegral.activity,
                mintegral.page,
                StringLookup.lookup(-238314736053477L),
                PlatformName.getName(mintegral.adsStatus.name),
                PlatformType.getName(mintegral.adsStatus.type),
                mintegral.adid
            )
        }
        val callback = mintegral.request.callback
        if (null != callback) callback.onAdClicked()
    }

    override fun onAdFramesLoaded(list: List<Frame>?) {
        StringLookup.lookup(-238254606511333L)
        AdState.holder.get().platform?.isDebug()
    }

    /**
     * Destroys the failed ad before handing the same request to the loader, so the next ad in the
     * chain gets a chance.
     */
    override fun onAdLoadError(message: String?) {
        AdLog.log(StringLookup.lookup(-238684103240933L) + message)
        mintegral.onDestroy()
        try {
            mintegral.loader.loadNextAd(mintegral.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdLoaded(list: List<Campaign>?, n: Int) {
        // A null or empty list takes the error path, so it also destroys the wrapper and falls
        // through to the next ad.
        if (list == null || list.isEmpty()) {
            onAdLoadError(StringLookup.lookup(-238718462979301L))
            return
        }
        // Only the first campaign is rendered, and any further entries in the list are ignored.
        val campaign = list[0]
        campaign.getVideoLength()
        // Throws NullPointerException before any view is built if the wrapper has no request.
        Objects.requireNonNull(mintegral.request)
        var layoutId = 0
        // The display count picks the layout: 0 gives middle_one, 1 gives middle_three and 2 gives
        // middle_two.
        when (mintegral.request.displayCount) {
            0 -> {
                layoutId = R.layout.view_native_admob_middle_one
            }
            1 -> {
                layoutId = R.layout.view_native_admob_middle_three
            }
            2 -> {
                layoutId = R.layout.view_native_admob_middle_two
            }
        }
        // Inflates with no parent view; the callback receives the root and decides where to attach
        // it.
        val root = LayoutInflater.from(mintegral.activity).inflate(layoutId, null)
        val textViewTitle = root.findViewById<TextView>(R.id.tv_title)
        val textViewTitle2: TextView
        textViewTitle2 = textViewTitle
        textViewTitle2.text = campaign.getAppName()
        root.findViewById<TextView>(R.id.tv_description).text = campaign.getAppDesc()
        val callToAction = root.findViewById<TextView>(R.id.tv_call_to_action)
        val viewById = root.findViewById<ImageView>(R.id.iv_ic)
        Glide.with(mintegral.activity).load(campaign.getIconUrl()).into(viewById)
        val fl_ad = root.findViewById<FrameLayout>(R.id.fl_ad)
        val frameLayout: FrameLayout
        frameLayout = fl_ad
        // Adds a full-size (-1 is MATCH_PARENT) static image only when the campaign has an image
        // URL, and registers the whole root for that case.
        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            val imageView = ImageView(mintegral.activity)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            frameLayout.addView(imageView, ViewGroup.LayoutParams(-1, -1))
            Glide.with(mintegral.activity).load(campaign.getImageUrl()).into(imageView)
            mintegral.mNativeHandle!!.registerView(root, campaign)
        }
        // The media view is added after the optional image, so in the FrameLayout it sits on top
        // of it.
        val mediaView = MBMediaView(mintegral.activity)
        frameLayout.addView(mediaView, ViewGroup.LayoutParams(-1, -1))
        mediaView.setNativeAd(campaign)
        mediaView.setAllowScreenChange(false)
        val adChoice = root.findViewById<MBAdChoice>(R.id.view_choice)
        // Starts as WRAP_CONTENT (-2), then both dimensions are overwritten with the sizes the
        // campaign supplies for its AdChoice.
        val layoutParams = RelativeLayout.LayoutParams(-2, -2)
        layoutParams.height = campaign.getAdchoiceSizeHeight()
        layoutParams.width = campaign.getAdchoiceSizeWidth()
        adChoice.setLayoutParams(layoutParams)
        adChoice.setCampaign(campaign)
        val btn = root.findViewById<TextView>(R.id.tv_btn)
        btn.text = campaign.adCall
        // Collects the root, title and button views and registers them with the native handle
        // together with the campaign.
        val viewList: MutableList<View>
        viewList = ArrayList()
        viewList.add(root)
        viewList.add(textViewTitle2)
        StringLookup.lookup(-239487262125285L)
        viewList.add(btn)
        mintegral.mNativeHandle!!.registerView(textViewTitle2, viewList, campaign)
        StringLookup.lookup(-239435722517733L)
        AdState.holder.get().platform?.isDebug()
        // Checked after the views are built: if the activity or wrapper died meanwhile, the ad is
        // destroyed and the callback never receives the view.
        if (mintegral.activity.isDestroyed || mintegral.isDestroy) {
            mintegral.onDestroy()
            StringLookup.lookup(-238770002586853L)
            AdState.holder.get().platform?.isDebug()
            return
        }
        // With no platform, the cancel view keeps its layout default; otherwise its visibility
        // follows whether the platform supplies a click listener.
        if (null != AdState.holder.get().platform) {
            if (null == AdState.holder.get().platform!!.createClickListener(
                    mintegral.activity
                )
            ) {
                // Hidden with INVISIBLE rather than GONE, so the cancel view keeps its space in
                // the layout.
                val cl_cancel = root.findViewById<View>(R.id.cl_cancel)
                if (null != cl_cancel) cl_cancel.visibility = View.INVISIBLE
            } else {
                val cl_cancel = root.findViewById<View>(R.id.cl_cancel)
                if (null != cl_cancel) cl_cancel.visibility = View.VISIBLE
                val cancelView = root.findViewById<View>(R.id.cl_cancel)
                if (null != cancelView) {
                    cancelView.setOnClickListener(
                        AdState.holder.get().platform!!.createClickListener(
                            mintegral.activity
                        )
                    )
                }
            }
        }
        // Delivers both the wrapper and the inflated root, so the caller can attach the view and
        // later destroy the ad.
        val callback = mintegral.request.callback
        if (null != callback) callback.onAdLoaded(mintegral, root)
    }

    override fun onLoggingImpression(n: Int) {
        StringLookup.lookup(-238138642394341L)
        AdState.holder.get().platform?.isDebug()
        // An impression on a destroyed activity returns early, so logging, onAdShown and
        // incrementCount are all skipped.
        if (mintegral.activity.isDestroyed) {
            val message = StringBuilder()
            message.append(mintegral.activity.javaClass)
            message.append(StringLookup.lookup(-238572434091237L))
            AdState.holder.get().platform?.isDebug()
            return
        }
        val platform = AdState.holder.get().platform
        if (null != platform) {
            platform.saveLog(StringLookup.lookup(-238542369320165L), StringLookup.lookup(-238559549189349L),
                mintegral.page, StringLookup.lookup(-238503714614501L),
                PlatformName.getName(mintegral.adsStatus.name), StringLookup.lookup(-238477944810725L),
                PlatformType.getName(mintegral.adsStatus.type), StringLookup.lookup(-238443585072357L),
                StringLookup.lookup(-238357685726437L)
            )
            EventReporter.report(
                mintegral.activity,
                mintegral.page,
                StringLookup.lookup(-238323325988069L),
                PlatformName.getName(mintegral.adsStatus.name),
                PlatformType.getName(mintegral.adsStatus.type),
                mintegral.adid
            )
        }
        // onAdShown runs before incrementCount, so the callback observes the request's count as it
        // was before this impression.
        val callback = mintegral.request.callback
        if (null != callback) callback.onAdShown(mintegral.page)
        mintegral.request.incrementCount()
    }
}
