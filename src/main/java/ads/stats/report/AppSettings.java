package ads.stats.report;

import android.content.Context;

import app.common.AppPreferences;

/**
 * Opens the app's stored settings for the push service before its filters read them: a message
 * may start the process before any screen has opened them.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static void load(Context context) {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences(context.getApplicationContext());
        }
    }
}
