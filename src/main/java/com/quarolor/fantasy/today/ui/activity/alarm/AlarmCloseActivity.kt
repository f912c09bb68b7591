/*
 * Shows a page for a ringing alarm. getCustomContentView builds the view from activity_alarm_close
 * and checks its children, and initViews then shows a notification and fills the subtitle and
 * footer from the "key_alarm" and "key_time" intent extras. Title taps go to
 * AlarmCloseClickListener. The binding is lateinit, so getCustomContentView must run before
 * initViews. When the page is destroyed, the Singleton event is posted on EventBus unless
 * isNotificationHandled has been set to true.
 */
package com.quarolor.fantasy.today.ui.activity.alarm

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.alarm.listeners.AlarmCloseClickListener
import app.binding.TextPanelBinding
import app.services.alarm.Singleton
import app.services.alarm.AlarmUtils.showNotification
import com.airbnb.lottie.LottieAnimationView
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.greendao.AlarmClock
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import org.greenrobot.eventbus.EventBus

class AlarmCloseActivity : BaseActivity() {

    /**
     * Nothing in this class sets this field, so it stays false unless outside code sets it through
     * this plain Java field.
     */
    @JvmField var isNotificationHandled: Boolean = false

    lateinit var binding: TextPanelBinding

    /**
     * Inflates the layout without a parent and checks six child ids in a fixed nested order. Only
     * the three TextViews are kept in TextPanelBinding; the Lottie view, inner ConstraintLayout
     * and Guideline only have to exist.
     */
    override fun getCustomContentView(): View {


        val inflate = layoutInflater.inflate(R.layout.activity_alarm_close, null, false)
        // Each required child view is looked up; the first missing one is reported by its resource name
        var id = 2131361957
        if (ViewBindings.findChildViewById<LottieAnimationView>(inflate, id) != null) {
            id = 2131362065
            val titleText = ViewBindings.findChildViewById<TextView>(inflate, id)
            if (titleText != null) {
                id = 2131362080
                if (ViewBindings.findChildViewById<ConstraintLayout>(inflate, id) != null) {
                    id = 2131363206
                    if (ViewBindings.findChildViewById<Guideline>(inflate, id) != null) {
                        id = 2131363224
                        val subtitleText = ViewBindings.findChildViewById<TextView>(inflate, id)
                        if (subtitleText != null) {
                            id = 2131363274
                            val footerText = ViewBindings.findChildViewById<TextView>(inflate, id)
                            if (footerText != null) {
                                val root = inflate as ConstraintLayout
                                binding = TextPanelBinding(root, titleText, subtitleText, footerText)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id that was tried, which is the one that was not found.
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun initViews() {

        showNotification(App.holder.getContext())

        // A missing extra, or one that is not an AlarmClock, makes the cast throw. finish() is
        // then called and alarm becomes null, but the lines below still run, so the footer text is
        // still set.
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
        binding.titleText.setOnClickListener(AlarmCloseClickListener(this))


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
