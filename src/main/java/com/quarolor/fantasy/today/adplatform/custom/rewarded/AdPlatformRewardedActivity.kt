/*
 * Shows a full-screen rewarded custom ad built from the static rewardedCustom field, using the
 * same view filling, click routing and show reporting as the full-screen ad, plus a countdown that
 * controls closing and the reward. After calling onAdShown, onCreate starts a CountDownTimer of
 * rewardedTime seconds that ticks once a second. Each tick updates the countdown text and
 * remainingSeconds and shows the close button once seven seconds have passed. onFinish grants the
 * reward through onUserRewarded, sets rewardFinished and hides the countdown. onDestroy calls
 * onAdClosed, cancels the timer and clears the static field; back presses are ignored.
 */
package com.quarolor.fantasy.today.adplatform.custom.rewarded

import ads.core.state.AdState
import ads.core.state.AdPlatform
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.adplatform.custom.CustomAdMediaView
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedCustom
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.constant.PlatformType
import ads.stats.report.EventReporter
import app.ui.listener.ClickHandler
import app.ui.listener.LinkClickHandler
import app.strings.StringLookup
import java.io.File

class AdPlatformRewardedActivity : Activity() {

    var titleView: TextView? = null
    var mediaContainer: FrameLayout? = null
    var iconView: ImageView? = null
    var descriptionView: TextView? = null
    var ctaView: TextView? = null
    var closeButton: ImageView? = null
    /**
     * Set to true only in onFinish, after onUserRewarded; nothing here resets it.
     */
    @JvmField var rewardFinished: Boolean = false
    var countdownView: TextView? = null

    /**
     * Kept so that onDestroy can cancel the timer.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Despite its name, this holds the seconds elapsed, rewardedTime minus the seconds left: a 30
     * s ad with 22 s left gives 8.
     */
    @JvmField var remainingSeconds: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_rewarded)
        // With no RewardedCustom the activity keeps its bare layout and no timer starts.
        val rewardedCustom = rewardedCustom ?: return
        window.decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
        mediaContainer = findViewById(R.id.media_container)
        iconView = findViewById(R.id.icon_view)
        titleView = findViewById(R.id.ad_title)
        descriptionView = findViewById(R.id.ad_body)
        ctaView = findViewById(R.id.ad_call_to_action)

        closeButton = findViewById(R.id.btn_ad_close)
        countdownView = findViewById(R.id.countdown_view)

        val platform: AdPlatform? = AdState.holder.get().platform
        // Every media and icon file is resolved inside this subfolder of the app's cache
        // directory; platform must be non-null here.
        val file = File(platform!!.application.cacheDir, StringLookup.get(-265106742045925L))

        // The close button starts hidden and only the timer callbacks make it visible. Because
        // Back is ignored, the user cannot leave early.
        closeButton!!.visibility = View.GONE
        closeButton!!.setOnClickListener(ClickHandler(this, 0))

        // 广告点击事件监听
        val adClickListener = LinkClickHandler(rewardedCustom, 0)
        // 自定义广告动态显示效果
        val height = (rewardedCustom.activity.resources.displayMetrics.widthPixels
                * 1.5).toInt()

        // The height is 1.5 times the screen width, so a 720 px wide screen gives 1080 px.
        // Existing layout params are kept and only their height changes.
        var layoutParams: ViewGroup.LayoutParams? = mediaContainer!!.layoutParams

        if (null == layoutParams) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        } else {
            StringLookup.get(-265050907471077L)
        }
        layoutParams.height = height
        mediaContainer!!.layoutParams = layoutParams

        // 封装读取的自定义广告的数据对象
        val platformMessage = rewardedCustom.platformMessage!!

        // mediaType 0 shows an image and 1 a video; any other value leaves the container empty.
        // File names come from urlMapping keyed by URL, with a fixed fallback name.
        when (platformMessage.mediaType) {
            0 -> {
                val imageView = ImageView(rewardedCustom.activity)
                mediaContainer?.addView(imageView)
                Glide.with(rewardedCustom.activity)
                    .load(
                        File(
                            file, rewardedCustom.urlMapping
                                ?.get(platformMessage.mediaImage)
                                ?: StringLookup.get(-265330080345317L)
                        )
                    ).into(imageView)
            }

            1 -> {
                // A video view is added only when a video URL is present, and it plays with sound.
                if (!TextUtils.isEmpty(platformMessage.mediaVideo)) {
                    val mediaView = CustomAdMediaView(
                        rewardedCustom.activity
                    )
                    mediaView.setMute(false)
                    mediaView.setMediaSource(
                        File(
                            file, rewardedCustom.urlMapping
                                ?.get(platformMessage.mediaVideo)
                                ?: StringLookup.get(-265342965247205L)
                        )
                    )
                    mediaContainer?.addView(mediaView)
                }
            }
        }
        // 设置点击事件，统一处理
        mediaContainer?.setOnClickListener(adClickListener)
        // Icon, title, description and call-to-action views share the media container's listener,
        // so every tap takes the same path.
        if (null != iconView) {
            Glide.with(rewardedCustom.activity)
                .load(
                    File(
                        file, rewardedCustom.urlMapping
                            ?.get(platformMessage.iconImage)
                            ?: StringLookup.get(-265338670279909L)
                    )
                ).centerCrop().into(iconView!!)
            iconView?.setOnClickListener(adClickListener)
        }
        titleView?.text = platformMessage.title
        titleView?.setOnClickListener(adClickListener)
        descriptionView?.text = platformMessage.description
        descriptionView?.setOnClickListener(adClickListener)
        // A null ctaText is shown as the text "null" rather than throwing.
        ctaView?.text = platformMessage.ctaText.toString() + ""
        ctaView?.visibility =
            if (platformMessage.showCta) View.VISIBLE else View.GONE
        ctaView?.setOnClickListener(adClickListener)
        // The show is logged through the platform and reported with the ad id before the countdown
        // starts.
        platform.saveLog(
            StringLookup.get(-265351555181797L),
            StringLookup.get(-265300015574245L),
            rewardedCustom.page,
            StringLookup.get(-265312900476133L),
            PlatformName.getName(rewardedCustom.adsStatus.name),
            StringLookup.get(-265287130672357L),
            PlatformType.getName(rewardedCustom.adsStatus.type),
            StringLookup.get(-264703015120101L),
            StringLookup.get(-264617115774181L)
        )
        EventReporter.report(
            rewardedCustom.activity,
            rewardedCustom.page,
            StringLookup.get(-264582756035813L),
            PlatformName.getName(rewardedCustom.adsStatus.name),
            PlatformType.getName(rewardedCustom.adsStatus.type),
            rewardedCustom.adid
        )
        // onAdShown fires before the countdown, so the caller learns of the show even if the user
        // never earns the reward.
        rewardedCustom.request.callback?.onAdShown(rewardedCustom.page)
        rewardedCustom.request.incrementCount()

        // 设置倒计时时间
        if (countdownView != null) {
            // Before the first tick, the text shows the fixed prefix followed by the full
            // rewardedTime.
            val text = StringLookup.get(-264591345970405L)
            countdownView?.text = text + platformMessage.rewardedTime
        }

        // 显示倒计时视图
        countdownView?.visibility = View.VISIBLE
        // The total is rewardedTime times 1000 ms with 1000 ms ticks. Integer division in onTick
        // rounds down, so a tick with 14 600 ms left shows 14.
        countDownTimer = object : CountDownTimer(
            platformMessage.rewardedTime * 1000L,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                countdownView?.text = StringLookup.get(-265196936359141L) + seconds
                // If platformMessage is null by now, the !! throws and the catch assumes a
                // 15-second total.
                try {
                    remainingSeconds =
                        (rewardedCustom.platformMessage!!.rewardedTime - seconds).toInt()
                } catch (e: Exception) {
                    remainingSeconds = (15 - seconds).toInt()
                    e.printStackTrace()
                }
                // With rewardedTime 15, this shows the button once 8 or fewer seconds are left,
                // since 15 − 8 = 7.
                if (remainingSeconds >= 7) {
                    // 已播放 7 秒后显示关闭按钮
                    closeButton?.visibility = View.VISIBLE
                }
            }

            override fun onFinish() {
                // The reward fires only when the full time runs out; the timer cancelled in
                // onDestroy never reaches this.
                rewardedCustom.request.callback?.onUserRewarded()
                rewardFinished = true

                countdownView?.visibility = View.GONE
                closeButton?.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()

        StringLookup.get(-264505446624485L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardedCustom?.request?.callback?.onAdClosed()
        // This runs after onAdClosed on the same thread, so no timer callback can run between the
        // two. Once cancelled, onUserRewarded is never called for this ad.
        countDownTimer?.cancel()
        rewardedCustom = null
    }

    // 重写返回键的方法
    override fun onBackPressed() {
        // 不实现方法，禁止返回键
    }

    companion object {

        /**
         * Set by the caller before it starts this activity and cleared in onDestroy. Being static,
         * it holds one pending rewarded ad at a time.
         */
        var rewardedCustom: RewardedCustom? = null
    }
}
