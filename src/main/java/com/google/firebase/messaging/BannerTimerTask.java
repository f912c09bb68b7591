package com.google.firebase.messaging;

import com.quarolor.fantasy.today.MainActivity;

import app.ad.FullAdManager;

/**
 * The end of the wallpaper-tab ad's wait (kind 2, posted by MainPostRunnable when the ad has not
 * loaded in time): the pending request is dropped, so an ad that loads later does not show by
 * itself.
 */
public final class BannerTimerTask implements Runnable {
    public final Object target;
    public final int kind;

    public BannerTimerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) target;
        FullAdManager.destroyState(activity.purchaseSubscription);
    }
}
