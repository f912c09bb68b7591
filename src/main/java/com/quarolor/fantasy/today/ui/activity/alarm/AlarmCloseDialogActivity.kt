/*
 * Shows the alarm-stop content in a dialog-sized, centred window. getCustomContentView builds the
 * view from dialog_alarm_close and checks its children, and initViews then sizes the window, shows
 * a notification and fills the subtitle and footer from the "key_alarm" and "key_time" extras.
 * Title taps go to an o000oOoO_2 listener built with this activity and 1. The lateinit binding
 * must be set by getCustomContentView before initViews reads it. onDestroy posts Singleton on
 * EventBus unless isNotificationHandled is true, and this class never sets it itself.
 */
package com.quarolor.fantasy.today.ui.activity.alarm

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.InfoPanelBinding
import app.screen.ScreenSize
import app.services.alarm.Singleton
import app.services.alarm.AlarmUtils.showNotification
import com.google.android.exoplayer2.ui.o000oOoO_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.greendao.AlarmClock
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import org.greenrobot.eventbus.EventBus

class AlarmCloseDialogActivity : BaseActivity() {

    var isNotificationHandled: Boolean = false

    lateinit var binding: InfoPanelBinding

    /**
     * Six child ids are checked in nested order. Two plain views and three TextViews go into
     * InfoPanelBinding, while the inner ConstraintLayout only has to exist. The first id that is
     * not found ends the chain, and the exception below names it.
     */
    override fun getCustomContentView(): View {

        val inflate = layoutInflater.inflate(R.layout.dialog_alarm_close, null, false)
        // Each required child view is looked up; the first missing one is reported by its resource name
        var id = 2131362025
        val firstView = ViewBindings.findChildViewById<View>(inflate, id)
        if (firstView != null) {
            id = 2131362033
            val secondView = ViewBindings.findChildViewById<View>(inflate, id)
            if (secondView != null) {
                id = 2131362065
                val titleText = ViewBindings.findChildViewById<TextView>(inflate, id)
                if (titleText != null) {
                    id = 2131362080
                    if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, id) != null) {
                        id = 2131363224
                        val subtitleText = ViewBindings.findChildViewById<TextView>(inflate, id)
                        if (subtitleText != null) {
                            id = 2131363274
                            val footerText = ViewBindings.findChildViewById<TextView>(inflate, id)
                            if (footerText != null) {
                                val root = inflate as ConstraintLayout
                                binding = InfoPanelBinding(root, firstView, secondView, titleText, subtitleText, footerText)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun initViews() {

        val window = window
        // Width is 83% of ScreenSize.width; for example, 1080 px gives (1080 * 0.83).toInt() = 896
        // px. Height wraps the content and the window is centred. The attributes object is
        // assigned back so the window applies the changes.
        window?.let { it ->
            val attributes = it.attributes
            attributes.width = (ScreenSize.width * 0.83).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            it.attributes = attributes
        }

        showNotification(App.holder.getContext())

        // If the extra is missing or of another type, the cast throws, finish() is called and
        // alarm is null. The footer line after it still runs.
        val alarm = try{
            intent.getSerializableExtra("key_alarm") as AlarmClock
        }catch (e: Exception) {
            finish()
            null
        }

        alarm?.let { it ->
            it.isRepeat
            binding.subtitleText.text = it.alarmName
        }
        binding.footerText.text = intent.getStringExtra("key_time")

        // 点击停止闹钟
        binding.titleText.setOnClickListener(o000oOoO_2(this, 1))


    }

    companion object {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isNotificationHandled) {
            EventBus.getDefault().post(Singleton)
        }
    }
}
