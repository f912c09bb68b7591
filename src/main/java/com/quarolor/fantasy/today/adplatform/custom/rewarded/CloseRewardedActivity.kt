/*
 * Shows a give-up/keep prompt over a full-screen ad and acts on the choice in onDestroy, not in
 * the click handlers. Both buttons finish the activity, but only give-up sets shouldDismiss. When
 * it is set, onDestroy either dismisses an AppLovin full-screen activity or asks an IronSource
 * ControllerActivity to close, depending on AdState flags. The companion holds state shared with
 * other classes: the ad activity in currentActivity, plus the rewardClosed and closeHandled flags.
 * postCheckTask keeps at most one delayed runnable pending on the main thread.
 */
package com.quarolor.fantasy.today.adplatform.custom.rewarded

import ads.core.state.AdState
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.applovin.adview.AppLovinFullscreenActivity
import com.ironsource.sdk.controller.ControllerActivity
import com.quarolor.fantasy.today.R

class CloseRewardedActivity : Activity() {

    var btnGiveUp: View? = null
    var btnKeep: View? = null
    @JvmField var shouldDismiss = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_rewarded)
        // Cleared on each creation so a new prompt starts unhandled; this class never sets it back
        // to true.
        closeHandled = false
        btnGiveUp = findViewById(R.id.tv_give_up)
        btnKeep = findViewById<View>(R.id.tv_keep).apply {
            setOnClickListener { finish() }
        }
        btnGiveUp!!.setOnClickListener {
            shouldDismiss = true
            finish()
        }
        // 设置对话框宽度
        val window = window
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onDestroy() {
        if (shouldDismiss) {
            // When skipEnabled is false, or the activity is not AppLovin's, control falls to the
            // controllerActive check, so an AppLovin activity with skipEnabled false stays open.
            if (AdState.holder.get().skipEnabled && currentActivity is AppLovinFullscreenActivity) {
                val cuActivity = currentActivity as AppLovinFullscreenActivity
                cuActivity.dismiss()
            } else if (AdState.holder.get().controllerActive) {
                // currentActivity is only read here and is assigned elsewhere; if it is null or of
                // another type, give-up just closes this screen.
                val cuActivity = currentActivity
                if (cuActivity is ControllerActivity) {
                    cuActivity.onCloseRequested()
                }
            }
        }
        // Cleared after every destroy, whichever button was pressed, so a later prompt cannot act
        // on an old ad activity.
        currentActivity = null
        rewardClosed = false
        super.onDestroy()
    }

    companion object DelayedTaskScheduler {
        @JvmField var currentActivity: Activity? = null
        var rewardClosed = false
        var closeHandled = false
        private var checkTask: Runnable? = null
        private var mainHandler = Handler(Looper.getMainLooper())

        fun postCheckTask(tempCheckTask: Runnable) {
            // Removes the earlier runnable before storing the new one, so repeated calls restart a
            // single 1000 ms delay instead of queuing several checks.
            checkTask?.let { mainHandler.removeCallbacks(it) }
            checkTask = tempCheckTask
            mainHandler.postDelayed(checkTask!!, 1000)
        }
    }
}
