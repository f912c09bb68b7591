/*
 * Shows a festival promotion as a centered, dialog-style activity whose size comes from the screen
 * width and the festival's dialog style. It closes at once if the intent carries no festival or
 * the user is premium. The banner content comes from FestivalUtils.getDialogFestival, not from the
 * intent's festival, and its file suffix decides whether it is shown as a Lottie animation or as a
 * Glide image. Each creation raises a per-festival display count saved through FestivalUtils, and
 * an event is logged only on the first showing.
 */
package com.github.dranorix.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.bridge.AppEnvironment
import app.common.FestivalClickListener
import app.common.FestivalClickListener2
import app.common.FestivalUtils
import app.strings.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.github.dranorix.beans.ResponseFestival
import com.ironsource.sdk.mediation.R

class FestivalDialogActivity : AppCompatActivity() {

    /**
     * The festival from the launch intent drives the dialog size and the display count, and it is
     * non-null once onCreate passes its null check.
     */
    @JvmField
    var festival: ResponseFestival? = null
    @JvmField
    var dialogLayout: FrameLayout? = null
    @JvmField
    var containerLayout: ViewGroup? = null
    @JvmField
    var closeButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_festival_dialog)

        // A missing extra gives null here, which ends the activity before any view work.
        festival = getIntent().getSerializableExtra(StringDecoder.decode(-63365458977920L)) as ResponseFestival?
        if (festival == null) {
            finish()
            return
        }

        dialogLayout = findViewById(R.id.dialogContainer)
        val metrics = getResources().displayMetrics
        // 20dp is converted to pixels and used as the side margin on each side.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            metrics
        )
        val layoutParams = dialogLayout?.layoutParams

        val width = metrics.widthPixels - margin * 2
        // Style 1 gives a box whose height is 0.75 of its width, and any other style gives a tall
        // 16:9 box. For example, a 1080px-wide screen at density 3 has a margin of 60, a width of
        // 960 and a height of 720 or about 1706.
        val height = (if (festival!!.festivalDialogStyle == 1) 0.75f else 1.7777778f) * width

        // toInt drops the fraction, and the !! throws if the container has no layout params.
        layoutParams!!.width = width.toInt()
        layoutParams.height = height.toInt()
        dialogLayout!!.layoutParams = layoutParams

        containerLayout = findViewById(R.id.cardViewContainer)
        closeButton = findViewById(R.id.btnClose)
        closeButton?.setOnClickListener(View.OnClickListener { finish() })

        // If no dialog festival is available, the container is left as inflated.
        containerLayout!!.let { container ->
            FestivalUtils.getDialogFestival()?.let { dialogFestival ->
                container.removeAllViews()
                // Inflating with attachToRoot true returns the container itself, so the lookups
                // below search the whole container.
                val view = LayoutInflater.from(this).inflate(R.layout.item_festival_banner, container, true)
                val festivalImageView = view.findViewById<ImageView>(R.id.iv_festival_image)
                val festivalVideoView = view.findViewById<LottieAnimationView>(R.id.lav_festival_video)
                container.visibility = View.VISIBLE
                // Clearing the container's handler means only the image or animation view responds
                // to taps.
                container.setOnClickListener(null)
                festivalImageView.setOnClickListener(FestivalClickListener(this, dialogFestival))
                festivalVideoView.setOnClickListener(FestivalClickListener2(this, dialogFestival))

                // Either of two suffixes selects the animation path, and any exception from
                // loading is caught and printed, so the dialog stays open.
                if (dialogFestival.festivalDialogPic.endsWith(StringDecoder.decode(-58864333251712L)) || dialogFestival.festivalDialogPic.endsWith(
                        StringDecoder.decode(-58842858415232L)
                    )) {
                    try {
                        festivalImageView.visibility = View.GONE
                        festivalVideoView.visibility = View.VISIBLE
                        FestivalUtils.loadAnimation(this, festivalVideoView, dialogFestival.festivalDialogPic)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    festivalImageView.visibility = View.VISIBLE
                    festivalVideoView.visibility = View.GONE
                    // One suffix is loaded as an animated GIF, and anything else goes through
                    // Glide's default load.
                    if (dialogFestival.festivalDialogPic?.endsWith(StringDecoder.decode(-58954527564928L)) == true) {
                        val requestBuilder = Glide.with(this)
                            .asGif()
                            .load(dialogFestival.festivalDialogPic)
                        requestBuilder.into(festivalImageView)
                    } else {
                        Glide.with(this)
                            .load(dialogFestival.festivalDialogPic)
                            .into(festivalImageView)
                    }
                }
            }
        }

        // The window spans the full width, wraps its height and is centered, while the fixed
        // container size set above gives the visible box.
        val window = getWindow()
        val windowParams = window.attributes
        windowParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        windowParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
        window.setAttributes(windowParams)

        // Touches outside the window do not close it, so only the close button or a finish call
        // does.
        setFinishOnTouchOutside(false)

        val dialogCounts = FestivalUtils.getDialogCounts()
        // Counts are keyed by festivalId, and a missing key counts as 0, so the log fires only on
        // the first display of each festival.
        val currentCount = dialogCounts[festival!!.festivalId] ?: 0
        if (currentCount == 0) {
            AppEnvironment.getInstance().actions.saveLog(StringDecoder.decode(-62970321986688L))
        }
        val newCount = currentCount + 1
        // the decoded value is left unused
        StringDecoder.decode(-63030451528832L)
        // The updated map is written back through FestivalUtils for the next check.
        dialogCounts[festival!!.festivalId] = newCount
        FestivalUtils.saveDialogCounts(dialogCounts)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a user who became premium while the dialog was in the
        // background sees it close on return.
        if (AppEnvironment.getInstance().config.isPremium) {
            finish()
        }
    }

    /**
     * This only replaces the stored view and does not attach the finish listener set in onCreate.
     */
    fun setBtnClose(btnClose: View?) {
        this.closeButton = btnClose
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0) // 关闭动画
    }

    companion object {
        @JvmField
        val INSTANCE: Companion = this

        init {
            StringDecoder.decode(-62897307542656L)
        }
    }
}
