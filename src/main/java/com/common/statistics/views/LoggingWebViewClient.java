/*
 * Logs the URLs the web view requests and navigates to, without changing its behaviour. Both
 * overrides write a line through L.log and then return the base WebViewClient result, so no
 * request is blocked or rewritten.
 */
package com.common.statistics.views;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.StringDecoder;

public final class LoggingWebViewClient extends WebViewClient {
    @Override
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String str = webResourceRequest.getUrl().toString();
        // Only requests tied to a user gesture are logged; every request still falls through to
        // the default handling below.
        if (webResourceRequest.hasGesture()) {
            L.log(StringDecoder.decode(-137723699109909L) + str);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        L.log(StringDecoder.decode(-137775238717461L) + webResourceRequest.getUrl());
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
