package com.quarolor.fantasy.today.ui.activity.search;

import app.ad.AdSettings;

/**
 * Clears AdSettings.splashShown when run and does nothing else.
 */
public final class ClearFlagRunnable implements Runnable {
    @Override
    public final void run()  {
        AdSettings.splashShown = false;
    } 
}
