/*
 * Running it clears the static AdSettings.splashShown flag, so the flag reads false afterwards.
 */
package app.ui.liked;

import app.ad.AdSettings;

public final class FlagResetRunnable implements Runnable {
    public FlagResetRunnable() {
    }

    @Override
    public final void run() {
        AdSettings.splashShown = false;
    }
}
