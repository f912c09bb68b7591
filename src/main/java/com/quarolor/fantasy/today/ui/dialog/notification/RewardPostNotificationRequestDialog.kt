/*
 * Shows a bottom-anchored, full-width activity that asks for the notification permission and
 * reports the outcome through analytics events and an event bus post. initViews sizes the window,
 * fills eight text views from the third ';' segment of a configured string, and finishes at once
 * if the permission is already held or not needed. A tap starts the request: the system prompt
 * first, or the app's notification settings once the prompt is blocked, with a delayed recheck
 * after leaving for settings. On returning, onResume closes the activity on success or restores
 * the first panel and replays the entrance animations.
 */
package com.quarolor.fantasy.today.ui.dialog.notification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.android.billingclient.api.o000Oo0_2
import com.applovin.impl.mediation.debugger.ui.b.OooO00o_2
import com.github.dranorix.activity.ClickDispatcher
import com.ironsource.sdk.mediation.R
import com.renlarix.sdk.mraid.OooOOO_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import app.ad.AdSettings
import app.analytics.EventLogger
import app.bridge.ClickHandler
import app.ads.loader.MultiActionRunnable
import app.binding.ProfileListBinding
import app.holder.NotificationGrantedEvent
import app.notification.DelayedTaskRunner
import app.openloading.UiRunnable
import app.dispatch.SdkActionRunnable
import ads.stats.report.MultiActionClickListener
import ads.stats.report.NavigationClickListener
import app.ring.ui.CategoryMultiClickListener
import org.greenrobot.eventbus.EventBus

class RewardPostNotificationRequestDialog : BaseActivity() {
    
    /**
     * Gate for the checks in onResume; while false, onResume only handles the recheck cancel and
     * the delayed post.
     */
    var shouldCheckOnResume = false
    /**
     * Set only when the settings route is taken, so onResume logs the grant events only for a
     * grant made in settings.
     */
    var openedNotificationSettings = false
    /**
     * True when the launching intent carries the extra under KEY_FROM_DAYS_DIALOG; it picks the
     * ICON or POPUP variant of the show and OK events.
     */
    var isClickEnter = false
    /**
     * Set by the permission callback after a denial with no rationale; once true,
     * requestNotificationPermission always goes to settings.
     */
    private var isPromptBlocked = false
    
    lateinit var binding: ProfileListBinding
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the activity
     * result API requires.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        OooO00o_2.OooO.onActivityResult(granted)
        // A denial with no rationale means the system will not prompt again, so the next tap
        // takes the settings route instead.
        if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            isPromptBlocked = true
        }
    }
    
    companion object {
        /**
         * The extra key read in initViews; a missing extra counts as false.
         */
        private const val KEY_FROM_DAYS_DIALOG = "IS_CLICK_ENTER"
        const val INITIAL_VALUE = 0
    }
    
    override fun initViews() {
        // Stays true while this activity is alive and is reset in onDestroy.
        AdSettings.splashShown = true
        isClickEnter = intent.getBooleanExtra(KEY_FROM_DAYS_DIALOG, false)
        
        val realMetrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getRealMetrics(realMetrics)
        // Multiplying by 1.0f keeps the full real screen width, so a 1080 px display gives a 1080
        // px wide dialog.
        val dialogWidth = (realMetrics.widthPixels * 1.0f).toInt()
        
        window.attributes = window.attributes.apply {
            width = dialogWidth
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        
        try {
            // Uses the third ';' segment and its first eight '|' fields; too few segments or
            // fields throws IndexOutOfBoundsException, which leads to the fallback.
            val maskContent = o000Oo0_2.OoooOOo.split(";")[2].split("|")
            binding.labelThree.text = maskContent[0]
            binding.labelOne.text = maskContent[1]
            binding.titleText.text = maskContent[2]
            binding.dateText.text = maskContent[3]
            binding.labelFour.text = maskContent[4]
            binding.labelTwo.text = maskContent[5]
            binding.priceText.text = maskContent[6]
            binding.subtitleText.text = maskContent[7]
        } catch (e: Exception) {
            // Views set before the exception are overwritten here, because all eight are assigned
            // again from the same third segment of the built-in text.
            val fallback = "Allow us to send updates?|To Help you get our new ringtones and attractive discount notifications. Please allow the permission of notifications.|Allow|No|So sad for this...|You did not get the right. Are you sure to exit?|Grant|Exit;98% Users Get Latest Ringtones With Notifications|With notification, you won’t miss new album songs and ringtones everyday.|Turn on|Refuse|Oops, Fail To Turned On Notification|You could try it first, unless you could turn it off later.|Try it|Refuse;Don’t Miss Free Offer!|Get free ringtones and wallpapers with notification reminder daily.|Claim Reward|Refuse|Oops, Fail To Turned On Notification|You could try it first, unless you could turn it off later.|Try it|Refuse".split(";")[2].split("|")
            binding.labelThree.text = fallback[0]
            binding.labelOne.text = fallback[1]
            binding.titleText.text = fallback[2]
            binding.dateText.text = fallback[3]
            binding.labelFour.text = fallback[4]
            binding.labelTwo.text = fallback[5]
            binding.priceText.text = fallback[6]
            binding.subtitleText.text = fallback[7]
            e.printStackTrace()
        }

        binding.iconImage.setOnClickListener(ClickDispatcher(this, 3))

        binding.dateText.setOnClickListener(CategoryMultiClickListener(this, 2))

        binding.titleText.setOnClickListener(NavigationClickListener(this, 3))
        binding.subtitleText.setOnClickListener(ClickHandler(this, 2))


        binding.priceText.setOnClickListener(MultiActionClickListener(this, 1))

        // finish() does not return from this method, so it returns right after when the
        // permission is already granted or not needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The show events below are logged only when the dialog actually stays open.
            finish()
            return
        }
        
        EventLogger.logEvent("S_NA_SHOW")
        if (isClickEnter) {
            EventLogger.logEvent("S_NA_SHOW1_ICON")
        } else {
            EventLogger.logEvent("S_NA_SHOW2_POPUP")
        }
        
        playEntranceAnimations()
    }
    
    // Binds the layout's views by hand and reports the first one that is missing.
    override fun getCustomContentView(): View {
        // id always holds the view being looked up, so a break reports exactly the missing one.
        val view = layoutInflater.inflate(2131558553, null, false)
        var id = 2131362047
        bind@ do {
            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362047) ?: break@bind
            id = R.id.btnClose
            val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose) ?: break@bind
            id = 2131362068
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131362068) ?: break@bind
            id = 2131362090
            val dateText = ViewBindings.findChildViewById<TextView>(view, 2131362090) ?: break@bind
            id = 2131362124
            val priceText = ViewBindings.findChildViewById<TextView>(view, 2131362124) ?: break@bind
            id = 2131362500
            // These two image views are only checked for presence and are not passed to the
            // binding.
            ViewBindings.findChildViewById<ImageView>(view, 2131362500) ?: break@bind
            id = 2131362501
            ViewBindings.findChildViewById<ImageView>(view, 2131362501) ?: break@bind
            id = 2131362851
            val leftPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362851) ?: break@bind
            id = 2131362962
            val rightPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362962) ?: break@bind
            id = 2131363230
            val labelOne = ViewBindings.findChildViewById<TextView>(view, 2131363230) ?: break@bind
            id = 2131363231
            val labelTwo = ViewBindings.findChildViewById<TextView>(view, 2131363231) ?: break@bind
            id = 2131363275
            val labelThree = ViewBindings.findChildViewById<TextView>(view, 2131363275) ?: break@bind
            id = 2131363277
            val labelFour = ViewBindings.findChildViewById<TextView>(view, 2131363277) ?: break@bind
            // The layout root must be a RelativeLayout, or this cast throws.
            val root = view as RelativeLayout
            // binding is assigned only on this path, so every later access depends on this method
            // having returned normally.
            binding = ProfileListBinding(
                root, titleText, iconImage, subtitleText, dateText, priceText,
                leftPanel, rightPanel, labelOne, labelTwo, labelThree, labelFour
            )
            return root
        } while (false)
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    /**
     * Does nothing on versions before TIRAMISU or when the permission is already granted.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            
            if (!isPromptBlocked && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // First time ever or previously denied with "Don't ask again"
                EventLogger.logEventWithParam("permission", "notification", "request")
                EventLogger.logEvent("S_SHOW_NOTI")
                
                // Hides the dialog while the system prompt is shown; onResume can bring a panel
                // back, and the callback at the launcher records a blocked prompt.
                binding.root.visibility = View.INVISIBLE
                
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
            
            EventLogger.logEvent("S_SHOW_NOTI")
            // Settings route: used once the prompt is blocked or a rationale should be shown.
            openedNotificationSettings = true
            try {
                @Suppress("DEPRECATION")
                val intent = Intent().apply {
                    action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    putExtra("android.provider.extra.APP_PACKAGE", packageName)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After one second, recheckPermissionRunnable opens NotificationPermissionDialog if
            // the permission is still missing.
            App.holder.postDelayed(recheckPermissionRunnable, 1000)
        }
    }
    
    fun playEntranceAnimations() {
        // Each animation is posted to its view's queue, so it runs after the current UI work
        // rather than during initViews.
        binding.titleText.post(DelayedTaskRunner(this, 0))
        binding.dateText.post(UiRunnable(this, 1))
        binding.priceText.post(MultiActionRunnable(this, 2))
        binding.subtitleText.post(SdkActionRunnable(this, 3))
    }
    
    override fun onDestroy() {
        AdSettings.splashShown = false
        super.onDestroy()
    }
    
    /**
     * Runs after the settings route; it returns without action when the activity is destroyed or
     * the permission is granted.
     */
    val recheckPermissionRunnable = object : Runnable {
        override fun run() {
            // Without this check, a late run could start a new activity from a destroyed one.
            if (isDestroyed) return
            
            val granted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                true
            } else {
                ContextCompat.checkSelfPermission(
                    this@RewardPostNotificationRequestDialog,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }
            
            if (granted) return
            
            startActivity(Intent(this@RewardPostNotificationRequestDialog, NotificationPermissionDialog::class.java))
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        App.mainHandler.removeCallbacks(recheckPermissionRunnable)

        App.holder.postDelayed(OooOOO_2(this, 1), 300)
        
        if (!shouldCheckOnResume) return
        
        val hasPermission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
        
        // Both conditions must hold, so a grant from the system prompt does not log the settings
        // grant events.
        if (hasPermission && openedNotificationSettings) {
            EventLogger.logEventWithParam("permission", "notification", "grant")
            EventLogger.logEvent("S_ALLOW_NOTI")
        }
        
        if (hasPermission) {
            if (isClickEnter) {
                EventLogger.logEvent("S_NA_OK1_ICON")
            } else {
                EventLogger.logEvent("S_NA_OK2_POPUP")
            }
            EventLogger.logEvent("S_NA_OK")
            // Subscribers learn of the grant before the activity closes.
            EventBus.getDefault().post(NotificationGrantedEvent())
            // Calls the base back handling directly to close the dialog once the permission is
            // held.
            super.onBackPressed()
            return
        }
        
        // When the second panel is showing and the permission is still missing, it swaps back to
        // the first panel and replays the animations.
        if (binding.leftPanel.visibility == View.GONE && binding.rightPanel.visibility == View.VISIBLE) {
            binding.rightPanel.visibility = View.GONE
            binding.leftPanel.visibility = View.VISIBLE
            playEntranceAnimations()
        }
    }

    /**
     * Returns no resource ID, since getCustomContentView inflates and binds the layout itself.
     */
    override fun getLayoutResId(): Int = 0
}
