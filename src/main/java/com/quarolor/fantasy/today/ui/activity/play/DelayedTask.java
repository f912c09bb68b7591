/*
 * Runnable that, when run, resets the shared AdSettings.splashShown flag to false.
 */
package com.quarolor.fantasy.today.ui.activity.play;

import app.ad.AdSettings;

public final class DelayedTask implements Runnable {
    @Override
    public final void run() {
        AdSettings.splashShown = false;
    }
}
