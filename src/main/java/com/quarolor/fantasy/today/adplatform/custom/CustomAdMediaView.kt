package com.quarolor.fantasy.today.adplatform.custom

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import app.ads.listeners.ActionClickListener
import app.ads.listeners.MediaClickListener
import java.io.File

/**
 * The video of a house ad: plays the cached media file in a loop; a tap on the video pauses or
 * resumes it, the small button in the corner mutes or unmutes it.
 */
class CustomAdMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView = VideoView(context)
    private val muteButton = ImageView(context)
    private var player: MediaPlayer? = null
    private var muted = true

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(muteButton, LayoutParams(size, size, Gravity.END or Gravity.TOP))
        videoView.setOnPreparedListener { mp ->
            player = mp
            mp.isLooping = true
            applyVolume()
            mp.start()
        }
        videoView.setOnClickListener(MediaClickListener(this, 0))
        muteButton.setOnClickListener(ActionClickListener(this, 0))
        updateMuteIcon()
    }

    fun setMute(mute: Boolean) {
        muted = mute
        applyVolume()
        updateMuteIcon()
    }

    fun setMediaSource(file: File) {
        videoView.setVideoURI(Uri.fromFile(file))
        videoView.start()
    }

    private fun applyVolume() {
        val volume = if (muted) 0f else 1f
        try {
            player?.setVolume(volume, volume)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun updateMuteIcon() {
        muteButton.setImageResource(
            if (muted) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoView.stopPlayback()
        player = null
    }

    companion object {
        /** The corner button: mute or unmute. */
        @JvmStatic
        fun handleActionClick(view: CustomAdMediaView, v: View?) {
            view.setMute(!view.muted)
        }

        /** The video: pause or resume. */
        @JvmStatic
        fun handleMediaClick(view: CustomAdMediaView, v: View?) {
            if (view.videoView.isPlaying) view.videoView.pause() else view.videoView.start()
        }
    }
}
