package com.applovin.exoplayer2.e.b;

import android.text.TextUtils;

import com.quarolor.fantasy.today.adplatform.full.FullCustom;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoMoreActivity;

import java.util.Map;

import adcache.AdRequestCallback;
import app.ui.listeners.RingtoneInfoMoreWebViewClient;

/**
 * target's type depends on the callback. call(Object) (kind 1) takes a FullCustom: its media are
 * cached, the map media URL -> cached file name is kept on it and the ad is reported loaded, as
 * CallbackDispatcher does for the rewarded house ad. call() (kind 2) takes a
 * RingtoneInfoMoreActivity: once its entry ad is over, the page of the news item is loaded.
 */
public final class OooO00o_2 implements Action1, Action0 {
    public final int kind;
    public final Object target;

    public OooO00o_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        FullCustom fullCustom = (FullCustom) this.target;
        // The map is kept even when the load is no longer reported.
        fullCustom.setUrlMapping((Map<String, String>) obj);
        // The load is reported only while both the ad and its activity are alive.
        if (!fullCustom.isDestroy() && !fullCustom.getActivity().isDestroyed()) {
            AdRequestCallback callback = fullCustom.getRequest().callback;
            if (callback != null) {
                callback.onAdLoaded(fullCustom, null);
            }
        }
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        RingtoneInfoMoreActivity activity = (RingtoneInfoMoreActivity) this.target;
        // The link comes under the extra "url" (ContentClickListener). Nothing is loaded once the
        // page is gone, before its WebView exists, or without a link.
        activity.url = activity.getIntent().getStringExtra("url");
        if (activity.isDestroyed() || activity.webView == null || TextUtils.isEmpty(activity.url)) {
            return;
        }
        activity.webView.setWebViewClient(new RingtoneInfoMoreWebViewClient(activity));
        activity.webView.loadUrl(activity.url);
        activity.pageLoaded = true;
    }
}
