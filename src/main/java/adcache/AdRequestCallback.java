package adcache;

import android.view.View;

import androidx.annotation.Nullable;

import ads.model.info.BaseAdLoader2;

/**
 * What one ad request reports to the screen that made it ({@code AdDispatcher.callback}).
 * Every loader of every network reports through these seven events.
 */
public interface AdRequestCallback {
    /** An ad is ready; view is the ad's view for banners and natives, else null. */
    void onAdLoaded(@Nullable BaseAdLoader2 loader, @Nullable View view);

    /** The ad was shown on the given page. */
    void onAdShown(@Nullable String page);

    void onAdClicked();

    void onAdClosed();

    /** A rewarded ad granted its reward. */
    void onUserRewarded();

    /** No entry of the slot gave an ad. */
    void onNoAd();

    /** An ad that had already been shown failed (a banner's refresh). */
    void onAdFailed();
}
