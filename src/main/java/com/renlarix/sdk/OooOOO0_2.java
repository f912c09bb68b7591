package com.renlarix.sdk;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;

/**
 * Runs one of the app's deferred UI tasks, selected by {@link #kind}, on {@link #target} (an app
 * class that the shrinker placed in this package).
 */
public final class OooOOO0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooOOO0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // The subscribe video could not be downloaded: the cover image stays in its place.
                ((SubscribeVideoActivity) this.target).videoCover.setVisibility(View.VISIBLE);
                return;
            default:
                throw new IllegalStateException("OooOOO0_2: no task " + this.kind);
        }
    }
}
