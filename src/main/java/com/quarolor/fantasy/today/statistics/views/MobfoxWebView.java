/*
 * A WebView that shows a thin horizontal progress bar along its top edge while pages load, logs
 * page console output through L.log, and reports touches to a listener. The constructor builds the
 * bar and adds it as a child view. It installs a WebChromeClient that drives the bar and a
 * MobfoxWebViewClient that logs requests. It then turns on JavaScript, DOM storage, no-cache
 * loading and mixed-content compatibility, and records the default user agent. onScrollChanged
 * moves the bar with the scroll offset. onTouchEvent calls the Action0 set through
 * setOnClickListener on each press-down.
 */
package com.quarolor.fantasy.today.statistics.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.strings.LabelFormatter;

@SuppressLint("SetJavaScriptEnabled")
public class MobfoxWebView extends WebView {
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private String defaultUA;
    private ProgressBar progress;
    private Action0 onClickListener;
    /**
     * Bar height in pixels, computed from 3dp and the display density; at density 2.0 this is 6
     * px.
     */
    private int DP_3;

    public MobfoxWebView(@NonNull Context context, String url, String html, LogStatus logStatus, StatisticsUtil statisticsUtil, LogRequest logRequest) {
        super(context);
        progress = new ProgressBar(statisticsUtil.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        DP_3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, statisticsUtil.getContext().getResources().getDisplayMetrics());
        // WebView lays out children as an AbsoluteLayout, so the bar gets an x/y position: full
        // width, DP_3 tall, starting at the origin.
        AbsoluteLayout.LayoutParams layoutParam = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, DP_3, 0, 0);
        progress.setLayoutParams(layoutParam);
        addView(progress);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value shows it again if it was hidden, so
                // the next page load brings it back.
                if (newProgress == 100) {
                    progress.setVisibility(GONE);
                } else {
                    if (progress.getVisibility() == GONE)
                        progress.setVisibility(VISIBLE);
                    progress.setProgress(newProgress);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                L.log(LabelFormatter.formatValue(-74382231828057L) + consoleMessage.message() + LabelFormatter.formatValue(-74425181501017L) + consoleMessage.lineNumber()
                        + LabelFormatter.formatValue(-74489606010457L) + consoleMessage.sourceId());
                // Returning true marks the message as handled, so the WebView does not also write
                // it to its default log.
                return true;
            }
        });
        setWebViewClient(new MobfoxWebViewClient());
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Compatibility mode lets a secure page load some insecure content, such as images,
        // instead of blocking all of it.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName(LabelFormatter.formatValue(-74210433136217L));
        settings.getUserAgentString();
        // Kept so callers can read the WebView's default user agent string through getDefaultUA.
        defaultUA = settings.getUserAgentString();
        // Pages are loaded from the network and not from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Keep the progress bar pinned to the visible top of the page
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progress.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progress.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN calls the listener, so one tap fires it once. The event still goes to
        // super so scrolling and link taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (onClickListener != null)
                onClickListener.call();
        }
        return super.onTouchEvent(ev);
    }

    public String getDefaultUA() {
        return defaultUA;
    }

    public void setOnClickListener(Action0 listener) {
        this.onClickListener = listener;
    }
}
