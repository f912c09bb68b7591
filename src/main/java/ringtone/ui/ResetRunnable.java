/*
 * Running it clears AdSettings.splashShown.
 */
package ringtone.ui;

import app.ad.AdSettings;

public final class ResetRunnable implements Runnable {
    @Override
    public final void run() {
        AdSettings.splashShown = false;
    }
}
