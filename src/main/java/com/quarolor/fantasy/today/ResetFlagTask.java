/*
 * Clears AdSettings.splashShown when run.
 */
package com.quarolor.fantasy.today;

import app.ad.AdSettings;

public final class ResetFlagTask implements Runnable {
    @Override
    public final void run() {
        AdSettings.splashShown = false;
    }
}
