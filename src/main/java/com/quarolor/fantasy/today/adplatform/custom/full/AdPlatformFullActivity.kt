/*
 * Shows a full-screen custom ad whose data arrives through the static companion field fullCustom,
 * which must be set before the activity starts; if it is null, onCreate stops right after setting
 * the layout. onCreate hides the system bars and sizes the media area from the screen width. It
 * loads the image or video and the icon from files in a cache subfolder, fills the text views,
 * sends every tappable view to one AdClickListener, then logs and reports the show and calls
 * onAdShown. onDestroy calls onAdClosed and clears the static field, so each FullCustom serves one
 * display. Back presses are ignored, so the close button is the way out.
 */
package com.quarolor.fantasy.today.adplatform.custom.full

import ads.core.state.AdState
import ads.core.state.AdPlatform
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.adplatform.custom.CustomAdMediaView
import com.quarolor.fantasy.today.adplatform.full.FullCustom
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ad.listeners.AdClickListener
import ad.listeners.FullActivityClickListener
import ads.stats.report.EventReporter
import app.strings.StringLookup
import java.io.File

class AdPlatformFullActivity : Activity() {

    var titleView: TextView? = null
    var mediaContainer: FrameLayout? = null
    var iconView: ImageView? = null
    var descriptionView: TextView? = null
    var ctaView: TextView? = null
    /**
     * Replaced by setBtnAdClose, but onCreate assigns the layout's button here, so a view set
     * before onCreate is overwritten.
     */
    var closeButton: View? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_full)
        // With no FullCustom the activity keeps its bare layout and reports nothing.
        val fullCustom = fullCustom ?: return
        // Sticky immersive mode lets the bars reappear briefly after a swipe, then hides them
        // again.
        window.decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
        mediaContainer = findViewById(R.id.media_container)
        iconView = findViewById(R.id.icon_view)
        titleView = findViewById(R.id.ad_title)
        descriptionView = findViewById(R.id.ad_body)
        ctaView = findViewById(R.id.ad_call_to_action)
        closeButton = findViewById(R.id.btn_ad_close)
        val platform: AdPlatform? = AdState.holder.get().platform
        // Every media and icon file is resolved inside this subfolder of the app's cache
        // directory; platform must be non-null here.
        val file = File(platform!!.application.cacheDir, StringLookup.get(-271184120769765L))
        // Closing goes only through this listener, because onBackPressed does nothing.
        closeButton!!.setOnClickListener(FullActivityClickListener(this, 0))

        // 广告点击事件监听
        val adClickListener = AdClickListener(fullCustom, 0)
        // 自定义广告动态显示效果
        val height =
            (fullCustom.activity.resources.displayMetrics.widthPixels * 1.5).toInt()
        // The height is 1.5 times the screen width of the ad's activity, so a 1080 px wide screen
        // gives 1620 px. Existing layout params are kept and only their height is replaced.
        var layoutParams: ViewGroup.LayoutParams? = mediaContainer!!.layoutParams
        if (null == layoutParams) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        } else {
            StringLookup.get(-271111106325733L)
        }
        layoutParams.height = height
        mediaContainer!!.layoutParams = layoutParams
        // 封装读取的自定义广告的数据对象
        val platformMessage = fullCustom.platformMessage!!
        // mediaType 0 shows an image and 1 a video; any other value leaves the container empty.
        // Each local file name comes from urlMapping keyed by the media URL, with a fixed fallback
        // name when there is no entry.
        when (platformMessage.mediaType) {
            0 -> {
                val imageView = ImageView(fullCustom.activity)
                mediaContainer?.addView(imageView)
                Glide.with(fullCustom.activity)
                    .load(
                        File(
                            file, fullCustom.urlMapping
                                ?.get(platformMessage.mediaImage)
                                ?: StringLookup.get(-271476178545893L)
                        )
                    ).into(imageView)
            }

            1 -> {
                // A video view is added only when a video URL is present, and it plays with sound.
                if (!TextUtils.isEmpty(platformMessage.mediaVideo)) {
                    val mediaView = CustomAdMediaView(fullCustom.activity)
                    mediaView.setMute(false)
                    mediaView.setMediaSource(
                        File(
                            file, fullCustom.urlMapping
                                ?.get(platformMessage.mediaVideo)
                                ?: StringLookup.get(-271471883578597L)
                        )
                    )
                    mediaContainer?.addView(mediaView)
                }
            }
        }
        // One listener instance serves the media, icon, title, description and call-to-action
        // views, so every tap on the ad takes the same path.
        mediaContainer?.setOnClickListener(adClickListener)
        if (null != iconView) {
            Glide.with(fullCustom.activity)
                .load(
                    File(
                        file, fullCustom.urlMapping
                            ?.get(platformMessage.iconImage)
                            ?: StringLookup.get(-271416049003749L)
                    )
                ).centerCrop().into(iconView!!)
            iconView?.setOnClickListener(adClickListener)
        }
        titleView?.text = platformMessage.title
        titleView?.setOnClickListener(adClickListener)
        descriptionView?.text = platformMessage.description
        descriptionView?.setOnClickListener(adClickListener)
        // Appending an empty string turns a null ctaText into the text "null" instead of throwing.
        ctaView?.text = platformMessage.ctaText.toString() + ""
        ctaView?.visibility =
            if (platformMessage.showCta) View.VISIBLE else View.GONE
        ctaView?.setOnClickListener(adClickListener)
        // The show is recorded twice: in the platform log with page, platform name and type, and
        // through EventReporter with the ad id.
        platform.saveLog(
            StringLookup.get(-271411754036453L),
            StringLookup.get(-271428933905637L),
            fullCustom.page,
            StringLookup.get(-271390279199973L),
            PlatformName.getName(fullCustom.adsStatus.name),
            StringLookup.get(-271364509396197L),
            PlatformType.getName(fullCustom.adsStatus.type),
            StringLookup.get(-271330149657829L),
            StringLookup.get(-270694494498021L)
        )
        EventReporter.report(
            fullCustom.activity,
            fullCustom.page,
            StringLookup.get(-270660134759653L),
            PlatformName.getName(fullCustom.adsStatus.name),
            PlatformType.getName(fullCustom.adsStatus.type),
            fullCustom.adid
        )
        // These run once per created activity, after the views are filled and the show is
        // reported.
        fullCustom.request.callback?.onAdShown(fullCustom.page)
        fullCustom.request.incrementCount()
        StringLookup.get(-270668724694245L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared field after onAdClosed drops the reference to the FullCustom and its
        // activity.
        fullCustom?.request?.callback?.onAdClosed()
        fullCustom = null
    }

    // 重写返回键的方法
    override fun onBackPressed() {
        // 不实现方法，禁止返回键
    }

    // 设置关闭按钮的视图
    fun setBtnAdClose(view: View?) {
        // Only the reference changes; no click listener is attached to the new view.
        closeButton = view
    }

    companion object {
        /**
         * Set by the caller before it starts this activity, and cleared in onDestroy. Because it
         * is static, it holds one pending ad at a time.
         */
        var fullCustom: FullCustom? = null
    }
}
