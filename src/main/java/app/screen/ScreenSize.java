package app.screen;

import android.content.res.Resources;

/**
 * Width of the device screen in pixels, read once from the system display metrics. Dialogs size
 * themselves as a fraction of it.
 */
public final class ScreenSize {

    public static final int width = Resources.getSystem().getDisplayMetrics().widthPixels;

    private ScreenSize() {
    }
}
