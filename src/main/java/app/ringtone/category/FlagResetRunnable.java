/*
 * Runnable that clears the static AdSettings.splashShown flag when run.
 */
package app.ringtone.category;

import app.ad.AdSettings;

public final class FlagResetRunnable implements Runnable {
    @Override
    public final void run() {
        AdSettings.splashShown = false;
    }
}
