/*
 * Acts as two callbacks over one untyped target. As a store callback, execute() expects a
 * TaskScheduler, and as an Action0, call() expects a SplashActivity. The method that is invoked
 * decides the cast, so the target must match that entry point or a ClassCastException is thrown.
 */
package app.tasks2;

import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import store.AppStore;

import app.ad.AdSettings;

import query.EventQuery;

public final class SplashAction implements AppStore.StoreCallback, Action0 {
    public final Object target;

    public SplashAction(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Each query is reported with code 1. The method returns null because it has no result
        // value.
        TaskScheduler scheduler = (TaskScheduler)this.target;
        // Hands every query from the settings back to the listener
        for (EventQuery query : scheduler.settings.getQueries()) {
            scheduler.listener.onItemRemoved(query, 1);
        }
        return null;
    }

    @Override
    public final void call() {
        SplashActivity splashActivity = (SplashActivity)this.target;
        int i = SplashActivity.DEFAULT_INDEX;
        // Nothing runs once the activity is destroyed. The check is repeated before the ad is
        // shown.
        if (!splashActivity.isDestroyed()) {
            GifDrawable gifDrawable = splashActivity.gifDrawable;
            if (gifDrawable != null) {
                gifDrawable.stop();
            }
            // When the feature is on, show the placeholder and defer to SplashTimeout after
            // 2500 ms. Otherwise hide it and show the app-open ad.
            if (AdSettings.isFeatureEnabled()) {
                splashActivity.placeholderView.setVisibility(View.VISIBLE);
                App.postDelayed(new SplashActivity.SplashTimeout(splashActivity), 2500L);
            } else if (!splashActivity.isDestroyed()) {
                splashActivity.placeholderView.setVisibility(View.GONE);
                View view = splashActivity.appOpenAd.adLayout;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                // Records APPOPEN as the last ad position before the app-open ad is shown.
                AdSettings.lastPosition = AD_POSITION.APPOPEN;
                splashActivity.appOpenAd.ad.show();
            }
        }
    }
}
