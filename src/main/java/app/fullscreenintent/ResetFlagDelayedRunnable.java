/*
 * Clears AdSettings.splashShown when run, for posting with a delay.
 */
package app.fullscreenintent;

import app.ad.AdSettings;

/**
 * 重置flag
 */
public final class ResetFlagDelayedRunnable implements Runnable {

    @Override
    public void run() {
        AdSettings.splashShown = false;
    }

}
