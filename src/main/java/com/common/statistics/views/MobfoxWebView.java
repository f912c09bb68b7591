/*
 * Shows HTML in a WebView with a thin horizontal progress bar at its top edge, and logs page
 * activity. The constructor builds the bar and installs a chrome client that drives the bar from
 * load progress and logs console messages. It also installs LoggingWebViewClient and turns on
 * JavaScript, DOM storage and no-cache loading. Scrolling moves the bar so it stays in view. A
 * touch-down fires the optional click callback before normal touch handling.
 */
package com.common.statistics.views;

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
import com.quarolor.fantasy.today.statistics.utils.LogRequest;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.strings.StringDecoder;

@SuppressLint("SetJavaScriptEnabled")
public class MobfoxWebView extends WebView {
    private ProgressBar progress;
    private Action0 onClickListener;
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Bar height is 3 dp in pixels for the display density, truncated by the cast, e.g. 9 px at
     * density 3.0 or 4 px at 1.5.
     */
    private int DP_3;
    /**
     * Holds the user agent the settings reported during construction; later changes to the
     * settings do not alter this copy.
     */
    private String defaultUA;

    public MobfoxWebView(@NonNull Context context,String html, String baseUrl, LogStatus newPayload, StatisticsUtil mobfox, LogRequest vastParams) {
        super(context);
        progress = new ProgressBar(mobfox.getContext(), null, android.R.attr.progressBarStyleHorizontal);

        DP_3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, mobfox.getContext().getResources().getDisplayMetrics());
        // WebView extends AbsoluteLayout, so full width, DP_3 tall at x 0, y 0 pins the bar
        // top-left and lets onScrollChanged move it.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, DP_3, 0, 0);
        progress.setLayoutParams(lp);
        addView(progress);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At 100 the bar is hidden; any lower value shows it again, so a later load brings
                // it back.
                if (newProgress == 100) {
                    progress.setVisibility(GONE);
                } else {
                    if (progress.getVisibility() == GONE){
                        progress.setVisibility(VISIBLE);
                    }
                    progress.setProgress(newProgress);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                L.log(StringDecoder.decode(-137852548128789L) + cm.message() + StringDecoder.decode(-137964217278485L) + cm.lineNumber() + StringDecoder.decode(-137487475908629L) + cm.sourceId());
                return true;
            }
        });

        setWebViewClient(new LoggingWebViewClient());

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName(StringDecoder.decode(-137749468913685L));
        String userAgent = settings.getUserAgentString();
        defaultUA = userAgent;

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Absolute children scroll with the content, so moving the bar to the new scroll offset
        // keeps it at the top-left of the visible area.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progress.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progress.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN fires the callback, once per tap; the event is still passed on to the
        // base class.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (onClickListener != null) {
                onClickListener.call();
            }
        }

        return super.onTouchEvent(event);
    }

    public String getDefaultUA() {
        return defaultUA;
    }

    public void setOnClickListener(Action0 onClickListener) {
        this.onClickListener = onClickListener;
    }
}
