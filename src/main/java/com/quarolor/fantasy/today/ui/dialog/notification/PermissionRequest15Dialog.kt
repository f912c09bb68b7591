/*
 * Shows a centered dialog-style activity that asks the user to grant notification listener access
 * to this app's package, with two ranges of its title text highlighted. The allow button sets a
 * flag, shows a loading dialog and opens the system listener settings. When the activity resumes
 * with that flag set, it checks access again. If access is granted, it logs a success event, posts
 * a NotificationAccessEvent on the default EventBus and closes. If not, it swaps to the
 * not-allowed layout, whose button swaps back.
 */
package com.quarolor.fantasy.today.ui.dialog.notification

import app.analytics.EventLogger as AdLogger

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import org.greenrobot.eventbus.EventBus

import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity

import event.NotificationAccessEvent

import androidx.core.app.NotificationManagerCompat

class PermissionRequest15Dialog : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_request_notify15_dialog


    lateinit var requestLayout: View
    lateinit var notAllowLayout: View
    lateinit var fgImg: ImageView
    lateinit var tvContent: TextView

    lateinit var btnNo: View
    lateinit var btnAllowed: View
    lateinit var btnExit: View
    lateinit var btnToRight: View

    /**
     * Read from the IS_CLICK_ENTER extra with a default of false; it picks whether show and
     * success events get the ICON or the POPUP suffix.
     */
    var isClickEnter = false
    /**
     * Only the allow button sets this and nothing resets it, so onResume checks access only after
     * a trip to settings, and then on every resume after that.
     */
    var shouldCheckOnResume = false




    override fun initViews() {


        isClickEnter = intent.getBooleanExtra("IS_CLICK_ENTER", false)

        // 设置宽度为屏幕宽度的 0.86
        val metrics = DisplayMetrics()
        // getRealMetrics gives the full physical display size, without subtracting the system
        // bars.
        window.windowManager.defaultDisplay.getRealMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val dialogWindow: Window = window
        val attributes: WindowManager.LayoutParams = window.attributes
        // For example, a 1080 px wide display gives 1080 * 0.86 = 928.8, which toInt truncates to
        // 928 px.
        attributes.width = (widthPixels * 0.86f).toInt()
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = attributes
        dialogWindow.setGravity(Gravity.CENTER)
        // The transparent window background lets only the layout's own drawables show around the
        // content.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        tvContent = findViewById(R.id.tvContent)

        btnNo = findViewById(R.id.btnNo)
        requestLayout = findViewById(R.id.requestLayout)
        notAllowLayout = findViewById(R.id.notAllowLayout)
        fgImg = findViewById(R.id.fgImg)
        btnAllowed = findViewById(R.id.btnAllowed)
        btnExit = findViewById(R.id.btnExit)
        btnToRight = findViewById(R.id.btnToRight)

        val rawString: String = getString(R.string.permission_title_1)
        val spannableString = SpannableString(rawString)

        // 需要高亮加粗的两段文字范围: [20, 34) 与 [38, 57)
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#7B34EA"))
        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#7B34EA"))
        val styleSpan1 = StyleSpan(Typeface.BOLD)
        val styleSpan2 = StyleSpan(Typeface.BOLD)

        // 设置颜色
        spannableString.setSpan(colorSpan2, 20, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(styleSpan2, 20, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(colorSpan1, 38, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(styleSpan1, 38, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvContent.text = spannableString

        btnNo.setOnClickListener {
            finish()
        }

        btnAllowed.setOnClickListener {
            shouldCheckOnResume = true
            LoadingPermissionDialog().show(supportFragmentManager)
            openSystemSettings()
        }

        btnExit.setOnClickListener {
            finish()
        }

        btnToRight.setOnClickListener {
            // Undoes the swap that onResume makes when access is still missing, restoring the
            // request view and its image.
            requestLayout.visibility = View.VISIBLE
            notAllowLayout.visibility = View.GONE
            fgImg.setImageResource(R.mipmap.iv_phone_notice_15)
        }

        // 已获得通知使用权则直接关闭
        if (NotificationManagerCompat.getEnabledListenerPackages(this).contains("com.quarolor.fantasy.today")) {
            // finish() does not end this method, so it returns here and the show events below are skipped.
            finish()
            return
        }

        AdLogger.logEvent("S_NA_SHOW")
        if (isClickEnter) {
        AdLogger.logEvent("S_NA_SHOW1_ICON")
        }else{
            AdLogger.logEvent("S_NA_SHOW2_POPUP")
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldCheckOnResume) {
            if (NotificationManagerCompat.getEnabledListenerPackages(this).contains("com.quarolor.fantasy.today")) {
                if (isClickEnter) {
                    AdLogger.logEvent("S_NA_OK1_ICON")
                }else{
                    AdLogger.logEvent("S_NA_OK2_POPUP")
                }
                EventBus.getDefault().post(NotificationAccessEvent())
                // The event is posted before the activity closes, so subscribers learn of the
                // grant even though this screen goes away.
                super.onBackPressed()
            } else {
                // This guard makes the swap happen only from the request state, so later resumes
                // leave the not-allowed view as it is.
                if (notAllowLayout.visibility == View.GONE && requestLayout.visibility == View.VISIBLE) {
                    requestLayout.visibility = View.GONE
                    notAllowLayout.visibility = View.VISIBLE
                    fgImg.setImageResource(R.mipmap.logo)
                }
            }
        }
    }

    /** Opens the system page where notification access is granted. */
    private fun openSystemSettings() {
        try {
            // If no activity handles this intent, the exception is only printed and the dialog
            // stays open.
            startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
