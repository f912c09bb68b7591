/*
 * Serves as the common parent for the app's screens. onCreate is final and runs a fixed sequence
 * of orientation, status-bar and content setup, then hands off to the subclass hooks initData,
 * getCustomContentView or getLayoutResId, and initViews. onStop and onResume share isResumeCheck
 * so that a return from the background may open OpenLoadingActivity on top of the tracked top
 * activity, subject to AdSettings checks. disposables collects Rx subscriptions; they are cleared
 * on every stop and disposed on destroy.
 */
package com.quarolor.fantasy.today.ui.activity.common

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.ad.AdSettings
import app.background2.ScreenHeightUtil
import app.ui.handlers.ActivityHandler
import com.github.dranorix.utils.ScreenUtils
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.ui.activity.category.CategoryActivity
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity
import com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity
import com.quarolor.fantasy.today.uiutils.utils.ActivityTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created in onCreate only when content is set and no subclass has already assigned one, using
     * the main looper.
     */
    @JvmField var handler: ActivityHandler? = null

    /**
     * Cleared in onStop so it can keep accepting subscriptions; disposed in onDestroy, after which
     * RxJava disposes anything added to it at once.
     */
    var disposables = CompositeDisposable()
    /**
     * Starts true, so the first onResume after creation skips the app-open flow. onStop sets it
     * false only when the app has left the foreground, and the next onResume consumes that by
     * setting it back to true.
     */
    var isResumeCheck = true

    /**
     * A subclass can set this false in initData to skip setting content, creating handler and
     * calling initViews.
     */
    var canSetContentView = true
    var isActivityDestroyed: Boolean = false

    /**
     * Subclasses customise only through the hooks. Window flags and orientation are applied before
     * super.onCreate, and initData runs before the content view is set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (applicationInfo.targetSdkVersion >= android.os.Build.VERSION_CODES.O) {
            // Reads the hidden Window styleable array and calls
            // ActivityInfo.isTranslucentOrFloating through reflection. Any failure is logged and
            // yields false, which leaves the portrait request in place.
            val isTranslucentOrFloating: Boolean = try {
                val styleableRes = Class.forName("com.android.internal.R\$styleable")
                    .getDeclaredField("Window")
                styleableRes.isAccessible = true
                val typeArray = obtainStyledAttributes(styleableRes[null] as IntArray)
                try {
                    val m = ActivityInfo::class.java.getDeclaredMethod(
                        "isTranslucentOrFloating",
                        TypedArray::class.java
                    )
                    m.isAccessible = true
                    m.invoke(null, typeArray) as Boolean
                } finally {
                    // Recycled in finally so the TypedArray is released even when the reflective
                    // call throws.
                    typeArray.recycle()
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
                false
            }

            // For translucent or floating windows, the portrait request made above is replaced
            // with unspecified by writing the private mActivityInfo field directly.
            if (isTranslucentOrFloating) {
                try {
                    val activityInfoRes = Activity::class.java.getDeclaredField("mActivityInfo")
                    activityInfoRes.isAccessible = true
                    val activityInfo = activityInfoRes[this] as ActivityInfo
                    activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }

        // Transparent status bar with the content drawn behind it
        if (isImmersiveStatusBar()) {
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT)
        } else {
            // Non-immersive screens get the opaque colour from getStatusBarColor; by default only
            // CategoryActivity takes this path.
            ScreenHeightUtil.setStatusBarColor(this, getStatusBarColor())
        }

        super.onCreate(savedInstanceState)
        initData()
        if (canSetContentView) {
            // A custom view takes precedence over a layout id. With no custom view and a layout id
            // of 0, no content is set, but handler and initViews still run.
            if (getCustomContentView() != null) {
                setContentView(getCustomContentView())
            } else if (getLayoutResId() != 0) {
                setContentView(getLayoutResId())
            }
            if (this.handler == null) {
                this.handler = ActivityHandler(this, mainLooper)
            }
            initViews()
        }
        isActivityDestroyed = false
    }

    override fun onDestroy() {
        disposables.dispose()
        isActivityDestroyed = true
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // True on every resume except the first one after a qualifying onStop.
        if (isResumeCheck) {
            return
        }
        isResumeCheck = true
        // Splash and loading screens never trigger another app-open screen, but they still consume
        // the flag.
        if (this is SplashActivity || this is OpenLoadingActivity) {
            Log.d("ellery", "=====闪屏页关闭======")
            return
        }
        if (AdSettings.splashShown) {
            Log.d("ellery", "=====从权限回来不展示======")
            return
        }

        Log.d("ellery", "=====onResume: app 从后台唤醒，进入前台======")
        // A feature value of 0 turns the app-open flow off.
        if (AdSettings.getFeatureValue() == 0) {
            return
        }

        if (ActivityTracker.getInstance().getTopActivity() == null) {
            return
        }
        // The tracked top activity, which need not be this one, is both checked and used to start
        // OpenLoadingActivity.
        if (AdSettings.canShowAppOpen(
                ActivityTracker.getInstance().getTopActivity(),
                "appOpen",
                true
            )
        ) {
            ActivityTracker.getInstance().getTopActivity().startActivity(
                Intent(
                    ActivityTracker.getInstance().getTopActivity(),
                    OpenLoadingActivity::class.java
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
        // Defaults to false, so a missing process list or any exception counts as background.
        var isFront = false
        try {
            val activityManager =
                App.holder.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager.runningAppProcesses
            val packageName = App.holder.getApp().packageName

            // True if any running process named after this package reports foreground importance.
            isFront = appProcesses?.any {
                it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } ?: false
        } catch (e: Exception) {
            // treated as running in the background
        }

        // Arms the next onResume only when the app is in the background and ScreenUtils.isConfirm
        // also returns true.
        if (!isFront && ScreenUtils.isConfirm(this)) {
            isResumeCheck = false
        }
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun getCustomContentView(): View? = null
    abstract fun initViews()
    open fun initData() {}

    open fun getStatusBarColor(): Int {
        // Used only when isImmersiveStatusBar returns false.
        return Color.parseColor("#F6F9FF")
    }

    open fun isImmersiveStatusBar(): Boolean {
        // Every subclass except CategoryActivity draws behind a transparent status bar unless it
        // overrides this.
        return this !is CategoryActivity
    }
}
