/*
 * WebViewClient that logs requests started by a user gesture and every navigation the page
 * attempts, leaving the loading itself to the default behaviour.
 */
package com.quarolor.fantasy.today.statistics.views;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.LabelFormatter;

public final class MobfoxWebViewClient extends WebViewClient {
    @Nullable
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // hasGesture is true only for requests caused by a user action, so background fetches such
        // as images and scripts are not logged.
        if (request.hasGesture()) {
            L.log(LabelFormatter.formatValue(-74253382809177L) + url);
        }

        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        L.log(LabelFormatter.formatValue(-74236202939993L) + request.getUrl());
        // The default implementation returns false, so the WebView goes on to load the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
