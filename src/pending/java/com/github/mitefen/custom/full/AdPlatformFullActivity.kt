/*
 * Shows a full-screen ad whose data the caller puts in the companion's adInfo before starting this
 * activity; when that field is null, onCreate stops right after inflating the layout. onCreate
 * hides the system bars and sizes the media container to one and a half times the screen width. It
 * fills the container with an image or a video from files under a folder in the app cache
 * directory, then binds the icon, title, description and call-to-action text. The media container
 * and all four content views share one AdClickListener, and the close button gets an
 * ActivityClickListener. onDestroy reports the dismissal to the holder's listener and clears
 * adInfo, so the next launch needs fresh data.
 */
package com.github.mitefen.custom.full

import adclick.AdClickListener
import fullclose.ActivityClickListener
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import com.github.mitefen.custom.CustomAdMediaView
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import java.io.File
import adinfo.AdInfo
import statistics.AdStatistics
import adlog.AdLogger
import strings.StringDecryptor
import appconfig.AppConfig2

class AdPlatformFullActivity : Activity() {
    companion object {
        /**
         * Static, so it outlives each activity instance; onDestroy sets it to null, so the caller
         * must assign it again before every launch.
         */
        var adInfo: AdInfo? = null
    }

    var mediaContainer: FrameLayout? = null
    var iconView: ImageView? = null
    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var closeButton: View?=null
    var ctaView: TextView? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_ad_full)
        // Shadows the companion field with a non-null local; with no data, no views are looked up
        // and no listener is attached.
        val adInfo = adInfo ?: return
        val decorView = window.decorView
        // In sticky immersive mode, a swipe shows the bars briefly and then hides them again.
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        decorView.systemUiVisibility = uiOptions
        mediaContainer = findViewById(R.id.mediaContainer)
        iconView = findViewById(R.id.icon_view)
        titleView = findViewById(R.id.title_view)
        descriptionView = findViewById(R.id.description_view)
        ctaView = findViewById(R.id.cta_button)
        closeButton = findViewById(R.id.close_button)

        // Throws a NullPointerException when no config is loaded, so the ad cannot be shown before
        // the settings exist.
        AppConfig2.settings.config!!
        val cacheDir = App.instance!!.getCacheDir()
        // Root folder for the ad media; names taken from mediaFiles are resolved inside it.
        val file = File(cacheDir, StringDecryptor.decrypt(-84068423390761))
        closeButton!!.setOnClickListener(ActivityClickListener(this, 0))
        adInfo.let {
            val clickListener =  AdClickListener(it, 1)
            // Measures the ad's own activity, not this one; for example, a width of 1080 px gives
            // a media height of 1620 px.
            val screenWidth = it.activity.resources.displayMetrics.widthPixels
            val desiredHeight = (screenWidth * 1.5).toInt()
            var layoutParams = mediaContainer!!.getLayoutParams()
            if (layoutParams == null) {
                // -1 is MATCH_PARENT, so the container spans the full width when the layout
                // supplied no params.
                layoutParams = ViewGroup.LayoutParams(-1, desiredHeight)
            } else {
                StringDecryptor.decrypt(-84141437834793)
            }

            // The height is set in both branches, and setLayoutParams must be called again for the
            // new height to take effect.
            layoutParams!!.height = desiredHeight
            mediaContainer!!.setLayoutParams(layoutParams)

            // 设置媒体内容


            // 根据媒体类型填充内容
            when (it.message!!.mediaType) {
                // Type 0 is a still image; mediaImage is a key into mediaFiles, and a missing
                // entry falls back to a fixed file name.
                0 -> {
                    val mediaView = ImageView(it.activity)
                    mediaContainer?.addView(mediaView)
                    Glide.with(it.activity).load(
                        File(file,
                            it.mediaFiles?.get(it.message!!.mediaImage) ?: StringDecryptor.decrypt(-84360481166889))
                    ).into(
                        mediaView
                    )
                }
                // Type 1 is a video, added only when a video key is set, and it plays with sound;
                // any other type leaves the container empty but still clickable.
                1 -> {
                    if (!TextUtils.isEmpty(it.message!!.mediaVideo)) {
                        val myAdView = CustomAdMediaView(it.activity)
                        myAdView.setMute(false)
                        myAdView.setMediaSource(File(file, it.mediaFiles?.get(it.message!!.mediaVideo) ?: StringDecryptor.decrypt(-84364776134185)))
                        mediaContainer?.addView(myAdView)
                    }
                }
            }
            mediaContainer?.setOnClickListener(clickListener)
            // 填充图标
            iconView?.let { icon ->
                Glide.with(it.activity).load(File(file,it.mediaFiles?.get(it.message!!.iconImage)
                    ?: StringDecryptor.decrypt(-84369071101481),),).centerInside().into(icon)
                icon.setOnClickListener(clickListener)
            }

            // 填充标题
            titleView?.let { title ->
                title.text =  it.message!!.title
                title.setOnClickListener(clickListener)
            }

            // 填充描述
            descriptionView?.let { description ->
                description.text = it.message!!.description
                description.setOnClickListener(clickListener)
            }

            // 填充 CTA 按钮
            ctaView?.let { cta ->
                cta.text = it.message!!.ctaText.toString()
                // When showCta is false, GONE removes the button from the layout, so it takes no
                // space.
                cta.visibility = if(it.message!!.showCta) View.VISIBLE else View.GONE
                cta.setOnClickListener(clickListener)
            }

            // Logging and the impression report need a config; the shown callback and
            // holder.show() run either way.
            if (AppConfig2.settings.config != null) {
                AdLogger.log(StringDecryptor.decrypt(-84373366068777), StringDecryptor.decrypt(-84390545937961), it.adId, StringDecryptor.decrypt(-84412020774441),
                    PlatformName.getName(it.platform.name), StringDecryptor.decrypt(-84454970447401),
                    PlatformType.getName(it.platform.type), StringDecryptor.decrypt(-84489330185769),
                    StringDecryptor.decrypt(-84540869793321))
                AdStatistics.report(it.activity, it.adId,  StringDecryptor.decrypt(-84575229531689),PlatformName.getName(it.platform.name),
                    PlatformType.getName(it.platform.type), it.placement)
            }
            it.holder.listener?.onShown()
            it.holder.show()
            StringDecryptor.decrypt(-84583819466281)
            if (AppConfig2.settings.config != null) {
                val app = App.instance
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no data was set, because the safe calls stop at the null field.
        adInfo?.holder?.listener?.onDismissed()
        adInfo = null
    }
    /**
     * Back is swallowed, so leaving this screen depends on the close button's listener.
     */
    override fun onBackPressed() {
        // 屏蔽返回键，不调用 super.onBackPressed()
    }

    /**
     * Only replaces the stored reference; this method attaches no listener to btn.
     */
    fun setBtnAdClose(btn: View?) {
        closeButton = btn
    }
}
