/*
 * A WebView that shows a thin horizontal progress bar pinned to the top of the visible area while
 * pages load. It also reports each ACTION_DOWN touch to an optional listener and logs JavaScript
 * console messages through AdLog. The init block builds the bar and installs three things: a
 * chrome client that drives the bar and handles console output, a MobfoxWebViewClient that logs
 * requests, and settings with JavaScript and DOM storage on and caching off.
 */
package com.quarolor.fantasy.today.adplatform.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AbsoluteLayout
import android.widget.ProgressBar
import adcache.AdLog
import app.strings.StringLookup
import ads.model.info.AdDispatcher
import ads.model.info.AdRequestRouter
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import com.quarolor.fantasy.today.statistics.utils.action.Action0

@SuppressLint("SetJavaScriptEnabled")
class MobfoxWebView(
    var activity: Activity,
    var page: String,
    var adid: String,
    var adsStatus: LogStatus,
    var loader: AdRequestRouter,
    var request: AdDispatcher
) : WebView(activity, null) {
    private val uiHandler = Handler(Looper.getMainLooper())
    private val progress: ProgressBar
    /**
     * This is the bar height, converted from 3dp to pixels for the current density and truncated
     * by toInt. For example, it is 9 px at density 3.0.
     */
    private val DP_3 =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f,
            context.resources.displayMetrics
        ).toInt()
    var onClickListener: Action0? = null

    /**
     * Moving the bar to the new scroll offset keeps it at the top of the viewport instead of
     * letting it scroll away with the content. The cast relies on the AbsoluteLayout.LayoutParams
     * set in init.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val lp =
            progress.layoutParams as AbsoluteLayout.LayoutParams
        lp.x = l
        lp.y = t
        progress.layoutParams = lp
        super.onScrollChanged(l, t, oldl, oldt)
    }

    var defaultUA: String? = null
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The !! throws on a null event. Only the down action fires the listener, so it runs once
        // per gesture. The result from super is still returned, so normal touch handling goes on.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            onClickListener?.call()
        }
        return super.onTouchEvent(event)
    }

    init {
        progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progress.layoutParams = AbsoluteLayout.LayoutParams(
            AbsoluteLayout.LayoutParams.MATCH_PARENT,
            DP_3, 0, 0
        )
        addView(progress)

        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar hides. Any lower value shows it again, so a new page load
                // displays the bar once more.
                if (newProgress == 100) {
                    progress.visibility = View.GONE
                } else {
                    if (progress.visibility == View.GONE) {
                        progress.visibility = View.VISIBLE
                    }
                    progress.progress = newProgress
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                AdLog.log(
                    StringLookup.get(-272240682724581) + consoleMessage!!.message() + StringLookup
                        .get(-272214912920805) + consoleMessage.lineNumber() + StringLookup
                        .get(-272133308542181) + consoleMessage.sourceId()
                )
                // Returning true marks the message as handled, so the default console output is
                // skipped.
                return true
            }
        }
        webViewClient = MobfoxWebViewClient()
        settings.apply {
            javaScriptEnabled = true
            // Compatibility mode lets an HTTPS page load some insecure content.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            defaultTextEncodingName = StringLookup.get(-261065177820389)
            userAgentString
            // This keeps the user agent that the settings report at construction.
            defaultUA = userAgentString
            // With caching off, every load goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
    }
}
