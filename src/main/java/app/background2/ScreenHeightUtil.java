package app.background2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen and status-bar measures, and the status-bar colour of a screen.
 */
public final class ScreenHeightUtil {

    private ScreenHeightUtil() {
    }

    /** Height of the top bar its callers set: the status bar's height. */
    public static int getScreenHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /** Offset a top margin adds to clear the status bar: the status bar's height. */
    public static int getTopOffset(Context context) {
        return getStatusBarHeight(context);
    }

    /** Height of the status bar in pixels, from the system's dimension; 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Paints the status bar of the activity in the given colour. */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }
}
