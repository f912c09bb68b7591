/*
 * Full-screen, transparent activity that checks whether notifications are allowed and animates the
 * result over the screen below it. getCustomContentView builds the binding, then initViews reads
 * the guide flag, wires the retry and hide listeners, hides three text views and posts
 * ControllerTask once the badge view can run it. showPermissionResult has two branches: while
 * notifications are not allowed it shows the Lottie loading view and schedules a follow-up after
 * one second; once they are allowed it slides and fades in actionText and then schedules
 * DispatchTask. exitWithNavigation sets closing, which stops showPermissionResult from touching
 * views afterwards, and onDestroy stops any running loading animation.
 */
package com.quarolor.fantasy.today.ui.dialog.notification

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.background2.PrefsManager
import app.background2.SubscribeRouter
import app.binding.LottieCardBinding
import app.media2.DispatchTask
import app.notification.NotificationPermissionResultCallback
import app.notification.NotificationTestHideListener
import app.notification.NotificationTestRetryListener
import app.tasks3.ControllerTask
import app.ui.results.PermissionResultCallback
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.AppSettings
import com.ironsource.sdk.mediation.R
import com.renlarix.sdk.internal.OooO00o_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.MainActivity
import com.quarolor.fantasy.today.statistics.utils.UserManager
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity

class PermissionRequestTestActivity : BaseActivity() {

    /**
     * Assigned only inside getCustomContentView, so any use of it before the content view is built
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LottieCardBinding
    /**
     * Read from the IS_FROM_GUIDE_PAGE extra in initViews; exitWithNavigation only does guide
     * routing when it is true.
     */
    var isFromGuidePage = false
    /**
     * Set by exitWithNavigation; showPermissionResult returns at once when it is true, so delayed
     * callbacks that arrive while leaving do not update views.
     */
    @JvmField var closing = false

    /**
     * statusImage and loadingAnimation are filled only in the not-granted branch of
     * showPermissionResult; until then resetLoadingViews does nothing because of its safe calls.
     */
    var statusImage: ImageView? = null
    var loadingAnimation: LottieAnimationView? = null

    // 通知权限请求结果回调
    @JvmField val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        NotificationPermissionResultCallback(this) as ActivityResultCallback<Boolean>
    )

    // 系统设置返回回调
    @JvmField val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionResultCallback(this, 1) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Looks up each required child in a fixed order, setting missingId before each lookup. The
     * first null lookup leaves the run block with that ID, which becomes the exception message.
     * Lookups whose result is discarded only check that the view exists.
     */
    override fun getCustomContentView(): View {
        val view = layoutInflater.inflate(2131558458, null, false)
        // 依次查找必需的子视图，缺失时记录其 ID 用于报错
        var missingId = R.id.btnClose
        run {
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.btnClose) ?: return@run
            missingId = 2131362103
            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362103) ?: return@run
            missingId = 2131362426
            ViewBindings.findChildViewById<ImageView>(view, 2131362426) ?: return@run
            missingId = 2131362499
            ViewBindings.findChildViewById<ImageView>(view, 2131362499) ?: return@run
            missingId = 2131362517
            val animation = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362517) ?: return@run
            // The inflated root must itself be a ConstraintLayout, or this cast throws
            // ClassCastException before the later lookups run.
            val root = view as ConstraintLayout
            missingId = 2131362870
            ViewBindings.findChildViewById<RelativeLayout>(view, 2131362870) ?: return@run
            missingId = 2131363100
            val badgeIcon = ViewBindings.findChildViewById<ImageView>(view, 2131363100) ?: return@run
            missingId = 2131363201
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363201) ?: return@run
            missingId = 2131363232
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131363232) ?: return@run
            missingId = 2131363264
            val priceText = ViewBindings.findChildViewById<TextView>(view, 2131363264) ?: return@run
            missingId = 2131363272
            val actionText = ViewBindings.findChildViewById<TextView>(view, 2131363272) ?: return@run
            missingId = 2131363275
            ViewBindings.findChildViewById<TextView>(view, 2131363275) ?: return@run

            // 初始化视图绑定对象
            binding = LottieCardBinding(
                root,
                icon,
                titleText,
                animation,
                badgeIcon,
                subtitleText,
                priceText,
                actionText
            )

            // Returns from the whole method, so the throw below is reached only when a lookup came
            // back null.
            return root
        }
        // getResourceName turns the numeric ID into its package:type/name form for a readable
        // error.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Below API 33 this returns true without a check, because POST_NOTIFICATIONS is a runtime
         * permission only from Android 13. It uses the application context held by App.holder.
         */
        fun isNotificationGranted(): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                App.holder.getContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reset to white in initViews and applied to subtitleText each time the not-granted branch
     * runs.
     */
    @JvmField var textColor = Color.WHITE

    @JvmField var lastStatus = -1

    /**
     * actionText starts hidden here and is made visible only by the granted branch of
     * showPermissionResult.
     */
    override fun initViews() {
        textColor = Color.WHITE
        isFromGuidePage = intent.getBooleanExtra("IS_FROM_GUIDE_PAGE", false)
        binding.icon.setOnClickListener(
            NotificationTestRetryListener(
                this
            )
        )
        binding.titleText.setOnClickListener(
            NotificationTestHideListener(
                this
            )
        )
        binding.titleText.visibility = View.GONE
        binding.priceText.visibility = View.GONE
        binding.actionText.visibility = View.GONE
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT

        // The edited attributes object must be assigned back to the window for the full-screen
        // size to take effect.
        window.attributes = params
        // With no dim and a transparent background, the screen below stays visible around the
        // card.
        window.setDimAmount(0f)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Posting to badgeIcon delays the task until the view is attached, and runs it on the main
        // thread.
        binding.badgeIcon.post(ControllerTask(this, 4))

    }

    override fun onResume() {
        super.onResume()

    }

    fun showPermissionResult() {
        // Guards against delayed posts that fire after the activity has finished or started
        // closing.
        if (isDestroyed || isFinishing || closing) return

        if (!isNotificationGranted()) {
            // 未授权：显示加载动画，稍后再次处理
            binding.badgeIcon.setImageResource(2131689575)
            binding.subtitleText.setTextColor(textColor)
            val loadingView = binding.animation
            val statusView = binding.badgeIcon
            loadingView.visibility = View.VISIBLE
            statusView.visibility = View.INVISIBLE
            loadingView.playAnimation()
            loadingAnimation = loadingView
            statusImage = statusView
            // Schedules a follow-up on the main handler one second later, and does not reveal
            // actionText.
            App.mainHandler.postDelayed(OooO00o_2(this, 2), 1000L)
            return
        }

        binding.actionText.visibility = View.VISIBLE
        // 24 dp converted to pixels, e.g. 48 px at density 2.0, so actionText starts 48 px below
        // its place and rises into position.
        val slideOffsetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            resources.displayMetrics
        )
        // Passing true shares one interpolator, and the 350 ms duration set on the set applies to
        // both the slide and the fade.
        val layoutAnimationSet = AnimationSet(true).apply {
            addAnimation(TranslateAnimation(0f, 0f, slideOffsetPx, 0f))
            addAnimation(AlphaAnimation(0f, 1f))
            duration = 350L

            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // The activity may finish during the 350 ms animation, so DispatchTask is
                    // scheduled only while it is still alive.
                    if (isFinishing || isDestroyed) return
                    App.mainHandler.postDelayed(DispatchTask(this@PermissionRequestTestActivity, 4), 1000L)
                }
                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        binding.actionText.animation = layoutAnimationSet
        layoutAnimationSet.start()
    }

    /**
     * Opens NotificationPermissionDialog from this activity unless it has already been destroyed.
     */
    @JvmField val showDialogTask = object : Runnable {
        override fun run() {
            if (isDestroyed) return
            val intent = Intent(this@PermissionRequestTestActivity, NotificationPermissionDialog::class.java)
            startActivity(intent)
        }
    }

    fun exitWithNavigation() {

        // Set first, so that any pending showPermissionResult call exits early.
        closing = true

        if (isFromGuidePage) {

            // Marks the guide as entered and completed before moving on.
            PrefsManager.getInstance().putBoolean("KEY_IS_GUIDE_ENTER", true)

            PrefsManager.getInstance().putBoolean("KEY_HAS_GUIDE", true)

            // Pro users go to the subscribe page only when the set_sub_user preference is true;
            // other users go there when AppSettings.subscribeType is 1. Otherwise MainActivity
            // opens.
            val shouldOpenSubscribe = if (UserManager.getInstance().isProUser) {
                // 如果是Pro用户，检查是否设置了订阅用户标志
                PrefsManager.getInstance().getBoolean("set_sub_user", false)
            } else AppSettings.subscribeType == 1

            if (shouldOpenSubscribe) {

                SubscribeRouter.openVideoSubscribe(this, true, "start_page")

            } else {
                val intent = Intent()
                intent.setClass(this, MainActivity::class.java)
                startActivity(intent)
            }
            finish()
        }

        finish()
    }

    /**
     * Stops the Lottie loop and puts the static status image back where the loading view was.
     */
    fun resetLoadingViews() {
        loadingAnimation?.cancelAnimation()
        loadingAnimation?.visibility = View.GONE
        statusImage?.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a loading animation that may still be running when the activity goes away.
        resetLoadingViews()
    }

    /**
     * Back press follows the same exit and guide routing instead of only closing the activity.
     */
    override fun onBackPressed() {

        exitWithNavigation()
    }

    override fun getLayoutResId(): Int = 0

}
