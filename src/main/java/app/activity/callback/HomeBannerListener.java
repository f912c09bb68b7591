/*
 * Connects a home-page banner request to MainActivity's views. A loaded BaseBannerUtils replaces
 * the container's contents and is kept on the activity, and any other loader is destroyed. A
 * failure empties and drops the container. Each shown impression is recorded under
 * "homepage_banner" for frequency limits.
 */
package app.activity.callback;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.adplatform.banner.BaseBannerUtils;

import ads.model.info.BaseAdLoader2;

import adcache.AdFrequencyManager;

import adcache.AdRequestCallback;

public final class HomeBannerListener implements AdRequestCallback {

    public final MainActivity activity;

    public HomeBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailed() {
        ViewGroup viewGroup = this.activity.adContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            // After this, adContainer stays null, and the null check above skips clearing on a
            // repeated failure.
            this.activity.adContainer = null;
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onUserRewarded() {
    }

    @Override
    public final void onAdLoaded(@Nullable BaseAdLoader2 adLoader, @Nullable View view) {
        if (adLoader instanceof BaseBannerUtils) {
            MainActivity activity = this.activity;
            // Keeping the loader on the activity gives it a reference to the shown banner.
            activity.bannerUtils = (BaseBannerUtils) adLoader;
            activity.adContainer.removeAllViews();
            this.activity.adContainer.addView(view);
            this.activity.adContainer.invalidate();
            // The loading view is hidden on both load and failure.
            this.activity.bannerLoadingView.setVisibility(View.GONE);
        } else if (adLoader != null) {
            // A loaded ad that is not a banner loader is destroyed instead of shown; a null loader
            // is ignored.
            adLoader.onDestroy();
        }
    }

    @Override
    public final void onNoAd() {
        this.activity.bannerLoadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdShown(@Nullable String str) {
        // The page name passed in is ignored; each impression is recorded under the fixed
        // "homepage_banner" key.
        AdFrequencyManager.tryRecordAd(this.activity, "homepage_banner");
    }
}
