/*
 * Shows a rewarded ad that has to stay open through a countdown before the reward is granted. Like
 * the full-screen version, it reads its data from the companion's adInfo, hides the system bars,
 * and fills a media container sized to 1.5 times the screen width from files in the cache
 * directory. The media container and all four content views share one RewardedClickListener. The
 * close button starts hidden. A CountDownTimer lasting rewardedTime seconds updates the countdown
 * label every second and shows the close button once seven seconds have passed. When the timer
 * finishes, it calls onRewardGranted and sets rewardGranted. onDestroy reports the dismissal,
 * cancels the timer and clears adInfo.
 */
package com.github.mitefen.custom.rewarded

import adclick.RewardedClickListener
import rewardedclose.RewardedCloseListener
import android.app.Activity
import android.os.CountDownTimer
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
import statistics.AdStatistics
import rewardedinfo.RewardedAdInfo
import adlog.AdLogger
import strings.StringDecryptor
import appconfig.AppConfig2

class AdPlatformRewardedActivity : Activity() {
    companion object {
        /**
         * Static hand-off from the caller; read in onCreate and cleared in onDestroy, so it must
         * be set again before each launch.
         */
        var adInfo: RewardedAdInfo? = null
    }

    var mediaContainer: FrameLayout? = null
    /**
     * Kept so onDestroy can cancel it; otherwise ticks and onFinish could keep running after the
     * screen closes.
     */
    var countDownTimer: CountDownTimer? = null
    var iconView: ImageView? = null
    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var closeButton: ImageView? = null
    var ctaView: TextView? = null
    var countdownView: TextView? = null
    /**
     * Becomes true only in onFinish, after the full countdown has run.
     */
    var rewardGranted = false
    /**
     * Holds the seconds elapsed since the countdown began, not the seconds left; it is recomputed
     * on every tick.
     */
    var remainingSeconds = 0

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_ad_rewarded)
        // Without data, the method returns before any views are bound and the timer never starts.
        val adInfo = adInfo ?: return
        val decorView = window.decorView
        val uiOptions =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        decorView.systemUiVisibility = uiOptions
        mediaContainer = findViewById(R.id.mediaContainer)
        iconView = findViewById(R.id.icon_view)
        titleView = findViewById(R.id.title_view)
        descriptionView = findViewById(R.id.description_view)
        ctaView = findViewById(R.id.cta_button)
        closeButton = findViewById(R.id.close_button)
        countdownView = findViewById(R.id.rewarded_countdown)

        // Throws when no config is loaded, so the countdown cannot start without settings.
        AppConfig2.settings.config!!
        val cacheDir = App.instance!!.getCacheDir()
        val file = File(cacheDir, StringDecryptor.decrypt(-90162981983785))
        // Hidden at first, and back is also blocked, so the user cannot leave until the timer
        // shows this button.
        closeButton!!.visibility = View.GONE
        closeButton!!.setOnClickListener(RewardedCloseListener(this, 0))
        adInfo.let {
            val clickListener =  RewardedClickListener(it, 1)
            val screenWidth = it.activity.resources.displayMetrics.widthPixels
            // Taken from the ad's activity; for example, 720 px wide gives a 1080 px tall media
            // area.
            val desiredHeight = (screenWidth * 1.5).toInt()
            var layoutParams = mediaContainer!!.getLayoutParams()
            if (layoutParams == null) {
                // -1 is MATCH_PARENT, used only when the layout supplied no params.
                layoutParams = ViewGroup.LayoutParams(-1, desiredHeight)
            } else {
                StringDecryptor.decrypt(-90235996427817)
            }
            layoutParams!!.height = desiredHeight
            mediaContainer!!.setLayoutParams(layoutParams)

            // 根据媒体类型填充内容
            when (it.message!!.mediaType) {
                // Type 0 loads the image named by mediaImage through mediaFiles, falling back to a
                // fixed name when the key is missing.
                0 -> {
                    val mediaView = ImageView(it.activity)
                    mediaContainer?.addView(mediaView)
                    Glide.with(it.activity).load(
                        File(file,
                            it.mediaFiles?.get(it.message!!.mediaImage) ?: StringDecryptor.decrypt(-90455039759913),)
                        ).into(
                        mediaView
                    )
                }
                // Type 1 adds an unmuted video only when a video key exists; other types leave the
                // container empty.
                1 -> {
                    if (!TextUtils.isEmpty(it.message!!.mediaVideo)) {
                        val myAdView = CustomAdMediaView(it.activity)
                        myAdView.setMute(false)
                        myAdView.setMediaSource(File(file, it.mediaFiles?.get(it.message!!.mediaVideo) ?: StringDecryptor.decrypt(-90459334727209)))
                        mediaContainer?.addView(myAdView)
                    }
                }
            }
            mediaContainer?.setOnClickListener(clickListener)
            // 填充图标
            iconView?.let { icon ->
                Glide.with(it.activity).load(File(file,it.mediaFiles?.get(it.message!!.iconImage)
                        ?: StringDecryptor.decrypt(-90463629694505),),).centerInside().into(icon)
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
                cta.setVisibility(if(it.message!!.showCta) View.VISIBLE else View.GONE)
                cta.setOnClickListener(clickListener)
            }

            // Logging and the impression report need a config, while onShown and holder.show() run
            // regardless.
            if (AppConfig2.settings.config != null) {
                AdLogger.log(StringDecryptor.decrypt(-90467924661801), StringDecryptor.decrypt(-90485104530985), it.adId, StringDecryptor.decrypt(-90506579367465),
                    PlatformName.getName(it.platform.name), StringDecryptor.decrypt(-90549529040425),
                    PlatformType.getName(it.platform.type), StringDecryptor.decrypt(-90583888778793),
                    StringDecryptor.decrypt(-90635428386345))
                AdStatistics.report(it.activity, it.adId,  StringDecryptor.decrypt(-90669788124713),PlatformName.getName(it.platform.name),
                    PlatformType.getName(it.platform.type), it.placement)
            }
            it.holder.listener?.onShown()
            it.holder.show()
            countdownView?.let{
                // Shows the full duration before the first tick; adInfo is used here because `it`
                // now refers to the TextView.
                it.text = StringDecryptor.decrypt(-90678378059305) + adInfo.message!!.rewardedTime
            }
            countdownView?.visibility = View.VISIBLE
            // Converts seconds to milliseconds; for example, 15 seconds gives 15000 ms, with one
            // tick every 1000 ms.
            val interval: Long = adInfo.message!!.rewardedTime * 1000L
            countDownTimer = object : CountDownTimer(interval, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the value, so 8400 ms left shows as 8.
                    val rewardedSeconds = millisUntilFinished / 1000
                    countdownView?.text = StringDecryptor.decrypt(-90038427932201) + rewardedSeconds
                    try {
                        // With rewardedTime 15 and 8 seconds left, the elapsed time is 7, which
                        // reveals the close button.
                        remainingSeconds = (adInfo.message!!.rewardedTime - rewardedSeconds).toInt()
                    } catch (e: Exception) {
                        // Reached only if the block above throws, for example when message is
                        // null; the elapsed time is then measured against 15 seconds.
                        remainingSeconds = (15 - rewardedSeconds).toInt()
                        e.printStackTrace()
                    }
                    // If rewardedTime is below 7, this never holds during ticks, and the button
                    // appears only in onFinish.
                    if (remainingSeconds >= 7) {
                        closeButton?.visibility = View.VISIBLE
                    }
                }

                override fun onFinish() {
                    // The reward is granted only here, so closing early after seven seconds gives
                    // no reward.
                    adInfo.holder.listener?.onRewardGranted()
                    rewardGranted = true  // 标记为已发放奖励
                    countdownView?.visibility = View.GONE
                    closeButton?.visibility = View.VISIBLE
                }
            }
            countDownTimer!!.start()

            StringDecryptor.decrypt(-90729917666857)
            if (AppConfig2.settings.config != null) {
                val app = App.instance
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adInfo?.holder?.listener?.onDismissed()
        // Cancelling after onDismissed stops any later onFinish, so no reward is granted once the
        // screen is gone.
        countDownTimer?.cancel()
        adInfo = null
    }
    /**
     * Back is swallowed, so the hidden close button is the only way out before it appears.
     */
    override fun onBackPressed() {
        // 屏蔽返回键，不调用 super.onBackPressed()
    }
}
