package com.quarolor.fantasy.today.adplatform.utils

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import adcache.AdLog
import app.strings.StringLookup

/**
 * Logs WebView traffic without changing it. Requests triggered by a user gesture are logged with
 * their URL, and every navigation passed to shouldOverrideUrlLoading is logged too. Both methods
 * return the base WebViewClient result, so loading proceeds as default.
 */
class MobfoxWebViewClient : WebViewClient() {

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // When the request is null, the string becomes "null".
        val requestUrl = request?.url.toString()
        if (request != null && request.hasGesture()) {
            AdLog.log(StringLookup.get(-255494605237477) + requestUrl)
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        AdLog.log(StringLookup.get(-255477425368293) + request?.url)
        return super.shouldOverrideUrlLoading(view, request)
    }
}
