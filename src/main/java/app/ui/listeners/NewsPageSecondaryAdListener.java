package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.adplatform.nativead.BaseNativeUtils;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;

import ads.model.info.BaseAdLoader2;

import adcache.AdRequestCallback;

/**
 * Receives the result of the news page's second ad request and shows it in the bottom ad slot. A
 * BaseNativeUtils loader is stored as bottomNativeAd, and its view replaces the contents of
 * adBottomContainer. Any other non-null loader is destroyed at once. Every other callback is a
 * no-op, so a missing or failed ad leaves the slot as the data subscriber set it up.
 */
public final class NewsPageSecondaryAdListener implements AdRequestCallback { // 新闻页面二级广告加载监听器

    public final NewsPageActivity activity;

    public NewsPageSecondaryAdListener(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserRewarded() {
        // NOP
    }

    @Override
    public final void onAdLoaded(@Nullable BaseAdLoader2 adLoader, @Nullable View view) {
        if (adLoader instanceof BaseNativeUtils) {
            NewsPageActivity activity = this.activity;
            activity.bottomNativeAd = (BaseNativeUtils) adLoader;
            activity.adBottomContainer.removeAllViews();
            activity.adBottomContainer.addView(view);
            activity.adBottomContainer.invalidate();
        } else {
            if (adLoader != null) {
                // Null is skipped here because no ad was delivered.
                adLoader.onDestroy();
            }
        }
    }

    @Override
    public final void onAdShown(@Nullable String error) {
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
