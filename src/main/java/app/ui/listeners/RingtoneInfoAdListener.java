/*
 * Receives the result of the ad request for the ringtone info screen and places it in the screen's
 * adLayout. A BaseNativeUtils loader is stored as nativeAdUtils, its view replaces whatever
 * adLayout held, and the layout is then invalidated so it redraws. A loader of any other type is
 * destroyed at once and not kept. Every other callback does nothing.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.adplatform.nativead.BaseNativeUtils;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoActivity;

import ads.model.info.BaseAdLoader2;

import adcache.AdRequestCallback;

public final class RingtoneInfoAdListener implements AdRequestCallback { // 新闻详情页面的广告加载监听器

    public final RingtoneInfoActivity activity;

    public RingtoneInfoAdListener(RingtoneInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserRewarded() {
        // NOP 无操作
    }

    @Override
    public final void onAdLoaded(@Nullable BaseAdLoader2 loader, @Nullable View view) {
        if (loader instanceof BaseNativeUtils) { // 检查是否是目标广告装载类
            RingtoneInfoActivity activity = this.activity;
            activity.nativeAdUtils = (BaseNativeUtils) loader;
            activity.adLayout.removeAllViews();
            activity.adLayout.addView(view);
            activity.adLayout.invalidate();
        } else {
            if (loader != null) {
                // Null is skipped because no ad was delivered.
                loader.onDestroy();
            }
        }
    }

    @Override
    public final void onAdShown(@Nullable String errorMsg) {
        // NOP 无操作
    }

    @Override
    public final void onNoAd() {
        // NOP 无操作
    }

    @Override
    public final void onAdClosed() {
        // NOP 无操作
    }

    @Override
    public final void onAdClicked() {
        // NOP 无操作
    }

    @Override
    public final void onAdFailed() {
        // NOP 无操作
    }
}
