/*
 * Clears AdSettings.splashShown when run; holds no state, so one shared INSTANCE serves every
 * caller.
 */
package app.fullscreenintent;

import app.ad.AdSettings;

/**
 * 重置flag
 */
public final class ResetFlagRunnable implements Runnable {

    public static final ResetFlagRunnable INSTANCE = new ResetFlagRunnable();

    @Override
    public void run() {
        AdSettings.splashShown = false;
    }

}
