/*
 * A Runnable whose only effect when run is setting AdSettings.splashShown back to false.
 */
package app.download.ui;

import app.ad.AdSettings;

public final class ResetFlagRunnable implements Runnable {
    @Override
    public final void run() {
        AdSettings.splashShown = false;
    }
}
