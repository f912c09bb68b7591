/*
 * Shows a prompt for the full-screen-intent permission in one of two panels, leftPanel or
 * rightPanel. initViews picks the panel from the IS_ALARM_ENTER extra and a stored
 * KEY_HAS_CLICK_TIPS flag. Several paths add one to a prefs counter under
 * KEY_PERMISSION_DIALOG_TIMES. AdSettings.splashShown is set true in initViews and cleared in
 * onDestroy. After the permission flow, permissionLauncher and the companion helpers re-read
 * canUseFullScreenIntent on API 34 and up to switch panels or finish, and the texts come from
 * string resources unless the ';'-separated value in o000Oo0_2.OoooO replaces them.
 */
package com.quarolor.fantasy.today.ui.activity.alarm

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.view.View
import com.android.billingclient.api.o000Oo0_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import app.binding.DualIconCardBinding
import app.alarm.listeners.ActionClickListener2
import app.alarm.listeners.DialogClickListener
import app.alarm.listeners.FsiClickListener
import app.alarm.listeners.MultiActionClickListener
import app.fullscreenintent.FullScreenIntentPermissionContract
import app.background2.PressScaleTouchListener
import app.background2.PrefsManager
import app.analytics.EventLogger
import app.ad.AdSettings

class PermissionFullIntentActivity : BaseActivity() {
    /**
     * Set by getCustomContentView and read both by the instance methods and by the companion
     * helpers, so none of those may run before it.
     */
    lateinit var binding: DualIconCardBinding

    override fun getLayoutResId(): Int = 0

    override fun getCustomContentView(): View {
        val root = layoutInflater.inflate(2131558545, null, false)
        binding = DualIconCardBinding.bind(root)
        return root
    }

    override fun initViews() {
        AdSettings.splashShown = true
        // A missing extra reads as false, which takes the non-alarm branch.
        val fromAlarmEnter = intent.getBooleanExtra(EXTRA_ALARM_ENTER, false)

        if (!fromAlarmEnter) {
            binding.leftPanel.visibility = View.VISIBLE
            binding.rightPanel.visibility = View.GONE
            val times = PrefsManager.getInstance().getInt(KEY_PERMISSION_DIALOG_TIMES, 0)
            PrefsManager.getInstance().putInt(KEY_PERMISSION_DIALOG_TIMES, times + 1)
            EventLogger.logEvent("S_FSI_SHOW")
        } else {
            // On an alarm entry, rightPanel is shown only while this flag is false, and the flag
            // is then stored true. Later alarm entries show leftPanel and add to the counter
            // instead.
            if (PrefsManager.getInstance().getBoolean(KEY_HAS_CLICK_TIPS, false)) {
                val times = PrefsManager.getInstance().getInt(KEY_PERMISSION_DIALOG_TIMES, 0)
                PrefsManager.getInstance().putInt(KEY_PERMISSION_DIALOG_TIMES, times + 1)
                binding.leftPanel.visibility = View.VISIBLE
                binding.rightPanel.visibility = View.GONE
            } else {
                EventLogger.logEvent("S_FULL_PER_SHOW")
                binding.leftPanel.visibility = View.GONE
                binding.rightPanel.visibility = View.VISIBLE
                PrefsManager.getInstance().putBoolean(KEY_HAS_CLICK_TIPS, true)
            }
        }

        binding.leftIcon.setOnClickListener(MultiActionClickListener(this, 0))
        binding.titleText.setOnTouchListener(PressScaleTouchListener())
        binding.titleText.setOnClickListener(FsiClickListener(this, 0))
        binding.rightIcon.setOnClickListener(ActionClickListener2(this, 0))
        binding.contentLayout.setOnClickListener(DialogClickListener(this, 0))

        // Remote config: ';'-separated texts, entries 1..3 replace the default texts
        val config = o000Oo0_2.OoooO
        // Example: "a;b;c;d" gives footer b, caption c and title d, and parts[0] is not used.
        // "a;b" sets footer b, then parts[2] throws and the inner catch keeps the default caption
        // and title. A value with no ';' fails at parts[1] and keeps all three defaults.
        val parts = config.split(";")

        var footer = resources.getString(2131886344)
        var caption = resources.getString(2131886474)
        var title = resources.getString(2131886342)

        try {
            footer = parts[1]
            try {
                // caption is assigned before parts[3] is read, so three parts change the caption
                // but leave the title at its default.
                caption = parts[2]
                title = parts[3]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.footerText.text = footer
        binding.captionText.text = caption
        binding.titleText.text = title
    }

    override fun onBackPressed() {
        // On API 34+, back from rightPanel switches to leftPanel when the permission is granted
        // and closes the screen otherwise, adding to the counter in both cases. Any other back
        // press closes the screen.
        if (binding.rightPanel.visibility == View.VISIBLE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val notificationManager = App.holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.canUseFullScreenIntent()) {
                    binding.leftPanel.visibility = View.VISIBLE
                    binding.rightPanel.visibility = View.GONE
                } else {
                    finish()
                }
                val times = PrefsManager.getInstance().getInt(KEY_PERMISSION_DIALOG_TIMES, 0)
                PrefsManager.getInstance().putInt(KEY_PERMISSION_DIALOG_TIMES, times + 1)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Registered as a field so the registration happens before the activity starts, as the
     * Activity Result API requires. The callback ignores its result and asks NotificationManager
     * directly, and it closes the screen only when the permission is now granted, swallowing any
     * exception.
     */
    @JvmField val permissionLauncher = registerForActivityResult(FullScreenIntentPermissionContract()) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val notificationManager = App.holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.canUseFullScreenIntent()) {
                    EventLogger.logEvent("S_FSI_OK")
                    finish()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that initViews set.
        AdSettings.splashShown = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        const val CODE_NONE = 0
        private const val EXTRA_ALARM_ENTER = "IS_ALARM_ENTER"
        private const val KEY_PERMISSION_DIALOG_TIMES = "key_permission_dialog_show_time"
        private const val KEY_HAS_CLICK_TIPS = "key_has_click_tips"

        @JvmStatic
        fun updateFullIntentState(activity: PermissionFullIntentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val notificationManager = App.holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.canUseFullScreenIntent()) {
                    activity.binding.leftPanel.visibility = View.VISIBLE
                    activity.binding.rightPanel.visibility = View.GONE
                } else {
                    activity.finish()
                }
                val times = PrefsManager.getInstance().getInt(KEY_PERMISSION_DIALOG_TIMES, 0)
                PrefsManager.getInstance().putInt(KEY_PERMISSION_DIALOG_TIMES, times + 1)
            } else {
                activity.finish()
            }
        }

        @JvmStatic
        fun recheckFullIntentState(activity: PermissionFullIntentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val times = PrefsManager.getInstance().getInt(KEY_PERMISSION_DIALOG_TIMES, 0)
                PrefsManager.getInstance().putInt(KEY_PERMISSION_DIALOG_TIMES, times + 1)

                val notificationManager = App.holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (!notificationManager.canUseFullScreenIntent()) {
                    activity.binding.leftPanel.visibility = View.VISIBLE
                    activity.binding.rightPanel.visibility = View.GONE
                } else {
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        }

        @JvmStatic
        fun onFullScreenGranted(activity: PermissionFullIntentActivity) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val notificationManager = App.holder.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (notificationManager.canUseFullScreenIntent()) {
                        EventLogger.logEvent("S_FSI_OK")
                        activity.finish()
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
