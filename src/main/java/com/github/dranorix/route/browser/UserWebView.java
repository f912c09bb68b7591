package com.github.dranorix.route.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class UserWebView extends WebView
{
    public static final String TAG = "UserWebView";

    public static final String scheme = "scheme://";

    private String defaultUA;

    private OnReceivedTitle title;

    /**
     * Bound to the main looper and used to post loadUrl calls made from other threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;

    public UserWebView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3 dp converted to pixels for the display density, e.g. 3 × 3.0 gives 9 px at density
        // 3.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        // Placed at x=0, y=0 of the absolute layout, and onScrollChanged later moves it with the
        // scroll offset.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        setWebChromeClient(new UserChromeClient(new UserChromeClient.UserChromeCallBack()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                // At 100 the bar hides. Any lower value shows it again if hidden and sets the
                // progress, so a new load after a finished one makes it visible again.
                if (newProgress == 100)
                {
                    progressBar.setVisibility(GONE);
                } else
                {
                    if (progressBar.getVisibility() == GONE)
                    {
                        progressBar.setVisibility(VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                // A title is forwarded only when a listener was set through setTitle, the title is
                // non-empty, and it differs from the one fixed string below.
                if (UserWebView.this.title == null) return;
                if (TextUtils.isEmpty(title)) return;
                if("网页不可用".equals(title)) return;
                UserWebView.this.title.onReceivedTitle(view, title);
            }
        }));
        WebSettings mWebSettings = getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebSettings.setDefaultTextEncodingName("gb2312");
        // The stock user agent string is kept in defaultUA for getDefaultUA.
        setDefaultUA(mWebSettings.getUserAgentString());
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
    }

    private boolean handleOverrideUrl(WebView view, String url)
    {
        Log.d(TAG, "setOverrideUrlLoading:" + url);
        // Null URLs and URLs without the scheme prefix return false without reaching the listener.
        if (url == null) return false;
        if (url.startsWith(scheme))
        {
            url = url.replaceAll(" ", "");
            return overrideUrlLoading.shouldOverrideUrlLoading(view, url);
        }
        return false;
    }

    public void clientCallback(int tokenId, boolean hasError, int errorType, String errorMsg, String res)
    {
        // Backslashes, quotes and line breaks are escaped so the values stay inside the JS string literals
        if(!TextUtils.isEmpty(res)){
            res = res.replace("\\", "\\\\").replaceAll("\"", "\\\\\"").replace("\n", "\\n").replace("\r", "\\r");
        }
        if(!TextUtils.isEmpty(errorMsg)){
            errorMsg = errorMsg.replace("\\", "\\\\").replaceAll("\"", "\\\\\"").replace("\n", "\\n").replace("\r", "\\r");
        }
        // tokenId, hasError and errorType are inserted bare, while errorMsg and res sit inside
        // double quotes. A null string prints as null, e.g.
        // javascript:clientCallback(7,false,0,"null","ok").
        String callbackUrl = String.format("javascript:clientCallback(%s,%s,%s,\"%s\",\"%s\")", tokenId, hasError, errorType, errorMsg, res);
        // WebView calls belong on the main thread, so other threads post a mode-0 DeferredTask
        // instead. The extra clientCallback log line is written only on the direct path.
        if(Looper.myLooper() == Looper.getMainLooper()){
            loadUrl(callbackUrl);
            Log.d(TAG, "clientCallback:" + callbackUrl);
        }else{
            mainHandler.post(new DeferredTask(this, callbackUrl, 0));
        }

    }

    @Override
    public void loadUrl(String url)
    {
        Log.d(TAG, "loadUrl:" + url);
        super.loadUrl(url);
    }

    public interface OnReceivedTitle
    {
        void onReceivedTitle(WebView view, String title);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // Moving the bar's layout position to the scroll offset keeps it at the top-left of the
        // visible area instead of scrolling away with the content.
        AbsoluteLayout.LayoutParams absoluteLayout = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        absoluteLayout.x = l;
        absoluteLayout.y = t;
        progressBar.setLayoutParams(absoluteLayout);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private UserWebViewClient.OnShouldOverrideUrlLoading overrideUrlLoading;

    public void setOverrideUrlLoading(UserWebViewClient.OnShouldOverrideUrlLoading overrideUrlLoading)
    {
        this.overrideUrlLoading = overrideUrlLoading;
        Log.d(TAG, "setOverrideUrlLoading:");
        // Each call installs a new UserWebViewClient, wired through a mode-0 ListenerAdapter so
        // URL overrides come back to handleOverrideUrl.
        setWebViewClient(new UserWebViewClient(new ListenerAdapter(this, 0)));
    }

    public static boolean dispatchShouldOverrideUrl(UserWebView view, WebView webView, String url)
    {
        return view.handleOverrideUrl(webView, url);
    }

    /**
     * Static entry used by DeferredTask mode 0, ending in the logging loadUrl override.
     */
    public static void loadUrlFromTask(UserWebView view, String url)
    {
        view.loadUrlInternal(url);
    }

    private void loadUrlInternal(String url)
    {
        loadUrl(url);
    }

    public String getDefaultUA()
    {
        return defaultUA;
    }

    public void setDefaultUA(String defaultUA)
    {
        this.defaultUA = defaultUA;
    }

    public void setTitle(OnReceivedTitle title)
    {
        this.title = title;
    }
}
