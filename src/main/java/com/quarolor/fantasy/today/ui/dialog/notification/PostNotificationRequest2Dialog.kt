/*
 * Shows a full-width, bottom-anchored prompt for the notification permission on Android 13 and
 * later, and closes at once on older versions or when the permission is already held. initViews
 * fills the texts from the second variant of a config string, wires the click listeners and starts
 * the animations. requestNotificationPermission either launches the system prompt or opens the
 * app's notification settings and schedules command as a fallback. onResume cancels that fallback
 * and, when isRequested is set, re-checks the permission to either leave after a grant or swap
 * panels. AdSettings.splashShown stays true from initViews until onDestroy.
 */
package com.quarolor.fantasy.today.ui.dialog.notification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.android.billingclient.api.AppSettings
import com.github.dranorix.activity.ClickListener
import com.github.dranorix.activity.ContentClickListener
import com.github.dranorix.activity.FinishClickListener
import com.github.dranorix.activity.NavigationClickListener
import com.github.dranorix.activity.PermissionClickListener
import com.renlarix.sdk.mraid.OooO0O0_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import app.ad.AdSettings
import app.ads.loader.AdColonyRunnable
import app.analytics.EventLogger
import app.binding.ProfileCardBinding
import app.holder.NotificationGrantedEvent
import anim.AnimateRunnable
import app.ads.loader.ActivityRunnable
import org.greenrobot.eventbus.EventBus

class PostNotificationRequest2Dialog : BaseActivity() {

    /**
     * Assigned only in getCustomContentView; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException, so initViews, the launcher callback and animateViews
     * depend on that having run first.
     */
    lateinit var binding: ProfileCardBinding

    /**
     * onResume acts on the permission state only while this is true.
     */
    var isRequested = false
    /**
     * Read from the IS_CLICK_ENTER extra, false if absent; it only picks between the ICON and
     * POPUP variants of the show and OK events.
     */
    var isClickEnter = false
    /**
     * Set when the settings route is taken; while true, a grant seen in onResume also logs the
     * grant and S_ALLOW_NOTI events.
     */
    var isCheckingAfterSettings = false
    /**
     * Set by the launcher callback after a denial the system will not prompt again; from then on
     * requestNotificationPermission goes straight to settings.
     */
    private var isPromptBlocked = false

    // Opens the fallback permission dialog if the permission is still missing after returning from settings
    val command = object : Runnable {
        override fun run() {
            // Posted with a delay through App, so it may run after this activity is gone; in that
            // case it does nothing.
            if (isDestroyed) {
                return
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    this@PostNotificationRequest2Dialog,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            Intent(
                this@PostNotificationRequest2Dialog,
                NotificationPermissionDialog::class.java
            ).apply {
                startActivity(this)
            }
        }
    }

    override fun initViews() {
        AdSettings.splashShown = true
        this.isClickEnter = intent.getBooleanExtra("IS_CLICK_ENTER", false)
        val windowManager = window.getWindowManager()
        val displayMetrics = DisplayMetrics()
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        window.apply {
            attributes = attributes.apply {
                // Multiplying by 1.0f keeps the full real width, which getRealMetrics measures
                // including system bars, e.g. 1080 px on a 1080-px-wide screen.
                this.width = (width * 1.0f).toInt()
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Config holds dialog variants separated by ';', each with texts separated by '|'; the second variant is used
        try {
            // A config of 'x;p0|p1|p2|p3|p4|p5|p6|p7' fills the views from p0 to p7, while 'x'
            // alone or a variant with fewer than eight texts throws, and the catch below falls
            // back to a built-in string of the same shape.
            val initTypeConfig = AppSettings.initDialogTextConfig.split(";")[1].split("|")
            binding.labelThree.text = initTypeConfig[0]
            binding.labelOne.text = initTypeConfig[1]
            binding.titleText.text = initTypeConfig[2]
            binding.dateText.text = initTypeConfig[3]
            binding.labelFour.text = initTypeConfig[4]
            binding.labelTwo.text = initTypeConfig[5]
            binding.priceText.text = initTypeConfig[6]
            binding.subtitleText.text = initTypeConfig[7]
        } catch (e: Exception) {
            // The built-in string is split the same way, second ';' variant then '|', and feeds
            // the same eight views in the same order.
            val initTypeConfig2 =
                "Allow us to send updates?|To Help you get our new ringtones and attractive discount notifications. Please allow the permission of notifications.|Allow|No|So sad for this...|You did not get the right. Are you sure to exit?|Grant|Exit;98% Users Get Latest Ringtones With Notifications|With notification, you won’t miss new album songs and ringtones everyday.|Turn on|Refuse|Oops, Fail To Turned On Notification|You could try it first, unless you could turn it off later.|Try it|Refuse;Don’t Miss Free Offer!|Get free ringtones and wallpapers with notification reminder daily.|Claim Reward|Refuse|Oops, Fail To Turned On Notification|You could try it first, unless you could turn it off later.|Try it|Refuse".split(
                    ";"
                )[1].split("|")
            binding.labelThree.text = initTypeConfig2[0]
            binding.labelOne.text = initTypeConfig2[1]
            binding.titleText.text = initTypeConfig2[2]
            binding.dateText.text = initTypeConfig2[3]
            binding.labelFour.text = initTypeConfig2[4]
            binding.labelTwo.text = initTypeConfig2[5]
            binding.priceText.text = initTypeConfig2[6]
            binding.subtitleText.text = initTypeConfig2[7]
            e.printStackTrace()
        }
        // Each clickable view gets a listener built from this activity and an integer code; their
        // behaviour is defined in those listener classes.
        binding.iconImage.setOnClickListener(
            FinishClickListener(
                this, 3
            )
        )
        binding.dateText.setOnClickListener(ClickListener(this, 2))
        binding.titleText.setOnClickListener(PermissionClickListener(this, 2))
        binding.subtitleText.setOnClickListener(NavigationClickListener(this, 3))
        binding.priceText.setOnClickListener(ContentClickListener(this, 3))
        // This screen stays open only on Android 13+ while the permission is missing. Otherwise it
        // finishes and returns, so the show events below are not logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
        } else {
            // Returning here skips the show events and animateViews, though the listeners above
            // are already attached.
            finish()
            return
        }
        EventLogger.logEvent("S_NA_SHOW")
        if (isClickEnter) {
            EventLogger.logEvent("S_NA_SHOW1_ICON")
        } else {
            EventLogger.logEvent("S_NA_SHOW2_POPUP")
        }
        animateViews()
    }

    override fun getCustomContentView(): View {
        binding = ProfileCardBinding.inflate(layoutInflater)
        return this.binding.root
    }

    override fun getLayoutResId(): Int = 0

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            binding.root.visibility = View.VISIBLE
            // A denial with no rationale means the system will not prompt again, so the next tap
            // takes the settings route instead.
            if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                isPromptBlocked = true
            }
        }

    /**
     * Does nothing below Android 13 or when granted. Otherwise the rationale flag decides: on a
     * first request it is false, so the system prompt launches; after one denial it becomes true,
     * so settings open; after a permanent denial it is false again but isPromptBlocked is true, so
     * settings are still used.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!isPromptBlocked && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                EventLogger.logEventWithParam("permission", "notification", "request")
                EventLogger.logEvent("S_SHOW_NOTI")
                // The dialog is hidden while the system prompt is up; the launcher callback makes
                // it visible again whatever the answer.
                binding.root.visibility = View.INVISIBLE
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                EventLogger.logEvent("S_SHOW_NOTI")
                this.isCheckingAfterSettings = true
                try {
                    Intent().apply {
                        // Targets this app's own notification settings page; if starting it
                        // throws, the exception is only printed and the delayed fallback below
                        // still runs.
                        action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        startActivity(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // onResume removes this callback, so the fallback opens only if this screen has
                // not resumed within one second of leaving for settings.
                App.postDelayed(command, 1000L)
            }
        }
    }

    /**
     * Posting to each view defers the runnables until the view's queue runs them; it is called
     * again when the panels are swapped so the newly shown panel animates.
     */
    fun animateViews() {
        binding.titleText.post(AdColonyRunnable(this, 2))
        binding.dateText.post(OooO0O0_2(this, 2))
        binding.priceText.post(com.renlarix.sdk.mraid.OooO00o_2(this, 2))
        binding.subtitleText.post(AnimateRunnable(this, 3))
    }

    override fun onDestroy() {
        // Reset even when initViews finished early, because the flag was set before that check.
        AdSettings.splashShown = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Cancels any fallback still pending from the settings route.
        App.holder.removeCallbacks(command)
        App.postDelayed(ActivityRunnable(this, 5), 300L)
        if (this.isRequested) {
            // Below Android 13 the permission counts as granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                false
            }.let { granted ->
                if (granted && isCheckingAfterSettings) {
                    EventLogger.logEventWithParam("permission", "notification", "grant")
                    EventLogger.logEvent("S_ALLOW_NOTI")
                }
                if (granted) {
                    if (this.isClickEnter) {
                        EventLogger.logEvent("S_NA_OK1_ICON")
                    } else {
                        EventLogger.logEvent("S_NA_OK2_POPUP")
                    }
                    EventLogger.logEvent("S_NA_OK")
                    EventBus.getDefault()
                        .post(NotificationGrantedEvent())
                    // Leaves through the inherited back-press handling once the grant has been
                    // announced.
                    super.onBackPressed()
                } else {
                    // Still not granted: switch from the right panel back to the left one
                    if (binding.leftPanel.visibility == View.GONE) {
                        if (binding.rightPanel.visibility == View.VISIBLE) {
                            binding.rightPanel.visibility = View.GONE
                            binding.leftPanel.visibility = View.VISIBLE
                            animateViews()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
