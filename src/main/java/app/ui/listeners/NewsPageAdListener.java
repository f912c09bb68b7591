/*
 * Receives the result of the news page's first ad request and shows it in the page's top ad slot.
 * Only a BaseNativeUtils loader is kept: it is stored on the activity as topNativeAd, and its view
 * replaces whatever adTopContainer held. A loader of any other type is destroyed at once, and
 * every other callback does nothing.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.adplatform.nativead.BaseNativeUtils;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;

import ads.model.info.BaseAdLoader2;

import adcache.AdRequestCallback;

public final class NewsPageAdListener implements AdRequestCallback { // 新闻页面的广告加载监听器

    public final NewsPageActivity activity;

    public NewsPageAdListener(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUserRewarded() {
        // NOP 无操作
    }

    @Override
    public final void onAdLoaded(@Nullable BaseAdLoader2 loader, @Nullable View view) {
        if (loader instanceof BaseNativeUtils) { // 检查是否是目标广告装载类
            NewsPageActivity activity = this.activity;
            activity.topNativeAd = (BaseNativeUtils) loader;
            // Old views are removed first, so a later load replaces the earlier ad instead of
            // stacking under it.
            activity.adTopContainer.removeAllViews();
            activity.adTopContainer.addView(view);
            activity.adTopContainer.invalidate();
        } else {
            if (loader != null) {
                // A loader of another type is destroyed here, since nothing on the page keeps a
                // reference to it. Null is skipped because no ad was delivered.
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
