/*
 * Shows a web page, given by the "key_url" extra, in a UserWebView. The URL gets a timestamp
 * parameter and each navigation is routed through WebRouterManager instead of loading directly.
 * The page drives it through the interfaces it implements: reload, close, a base-data request, a
 * price request and a purchase. The price and purchase requests go through the app's AppActions,
 * sharing the same dialog callbacks. subscribeCheckAction closes the screen as soon as a
 * subscription shows up that was not active when the screen opened.
 */
package com.github.dranorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.o0ooOOo_2;

import com.github.dranorix.route.browser.UserWebView;
import com.github.dranorix.route.common.IClose;
import com.github.dranorix.route.common.IRefresh;
import com.github.dranorix.route.data.IBaseData;
import com.github.dranorix.route.subscribe.ISubscribe;
import com.github.dranorix.route.utils.UrlEntity;
import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;
import com.google.gson.Gson;
import com.ironsource.sdk.mediation.R;

import java.util.HashMap;

import app.bridge.AppActions;
import app.bridge.AppEnvironment;
import app.common.SubscriptionStore;

public class BrowserActivity extends AppCompatActivity implements IRefresh, IClose, IBaseData, ISubscribe {
    public static final int defaultCode = 0;

    public String url;
    /**
     * Holds the parsed form of url; null when the extra is empty or parsing failed.
     */
    public UrlEntity urlEntity;
    public AppActions subscribeManager;
    /**
     * Premium state read once in onCreate; it decides whether a later subscription is logged as a
     * payment.
     */
    public boolean paidAtStart;
    public UserWebView webView;
    /**
     * Subscription state read once in onCreate; it stays false until then.
     */
    public boolean subscribed;
    /**
     * Runs only a finish when the store reports a subscription that was not active at creation;
     * otherwise it does nothing.
     */
    public MiddleAction0 subscribeCheckAction = new MiddleAction0() {
        @Override
        public void call() {
            if (!subscribed && SubscriptionStore.isSubscribed()) {
                if (!paidAtStart) {
                    subscribeManager.saveLog("EVENT_SUB_PAYOK");
                }
                Toast.makeText(BrowserActivity.this, "You have already subscribed.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    };
    /**
     * Type 0 is handed to every dialog this screen opens.
     */
    public ActivityCallback activityCallback = new ActivityCallback(this, 0);

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        try {
            url = getIntent().getStringExtra("key_url");
            if (!TextUtils.isEmpty(url)) {
                urlEntity = new UrlEntity(url);
                // t carries the current time in milliseconds, so two opens of the same link give
                // different URLs.
                urlEntity.getParams().put("t", String.valueOf(System.currentTimeMillis()));
                url = urlEntity.toURL();
            }
        } catch (Exception e) {
            // If parsing fails, url keeps the raw extra and is loaded as given.
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            // Returning here leaves webView null, which is why onDestroy and onBackPressed check
            // it.
            return;
        }
        subscribeManager = AppEnvironment.getInstance().getActions();
        if (subscribeManager == null) {
            finish();
            return;
        }
        paidAtStart = AppEnvironment.getInstance().config.isPremium();
        webView = findViewById(R.id.webView);
        // The listener always returns true, so the WebView never loads a link itself; the router
        // decides what each URL does.
        webView.setOverrideUrlLoading(new OverrideUrlListener(this));
        webView.setTitle(com.applovin.exoplayer2.d.OooO0OO_2.OooO);
        webView.loadUrl(url);
        subscribeManager.showTwoButtonDialog("sub_web", "page", this, activityCallback, subscribeCheckAction);
        // Read after the dialog call, so a check action run during that call still compares
        // against false.
        subscribed = SubscriptionStore.isSubscribed();
        subscribeManager.saveLog("EVENT_SUB_SHOW");
    }


    @Override
    public final void closePage() {
        finish();
    }

    @Override
    public final void refresh(String callback) {
        if (TextUtils.isEmpty(callback)) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(callback);
        }
    }

    @Override
    public final void purchase(String js) {
        subscribeManager.saveLog("EVENT_SUB_CLICK");
        subscribeManager.showConfirmDialog(this, js, "sub_web", "page", activityCallback, subscribeCheckAction);
    }

    @Override
    public final void callBaseData(int callute) {
        // Skipped after onDestroy has cleared webView, so a late request gets no reply.
        if (webView != null) {
            // Answers the page's request id with status 200 and the browser config as JSON.
            webView.clientCallback(callute, true, 200, null, new Gson().toJson(AppEnvironment.getInstance().getBrowserConfig()));
        }
    }

    @Override
    public final void getPrice(final int callute, String js) {
        // An empty js gets no reply at all, so the page's request stays unanswered.
        if (!TextUtils.isEmpty(js)) {
            subscribeManager.requestPermission(this, js, new MiddleAction1<String>() {
                @Override
                public void call(String leftValue) {
                    HashMap<String, String> hashMap = o0ooOOo_2.OooO0O0("data", leftValue);
                    Gson g = new Gson();
                    // Runs when AppActions delivers the result, replying to the same callute the
                    // page sent.
                    webView.clientCallback(callute, true, 200, null, g.toJson(hashMap));
                }
            }, "sub_web", "page", activityCallback, subscribeCheckAction);
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            // Cleared first so callbacks arriving after destruction skip the WebView.
            webView.destroy();
            webView = null;
        }
        if (subscribeManager != null) {
            // The interstitial is requested while the activity is being destroyed.
            subscribeManager.showInterstitial(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        WebView view = webView;
        if (view != null && view.canGoBack() && webView.getUrl() != null && !webView.getUrl().contains("file:///")) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }



}
