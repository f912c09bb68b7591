package core;

import android.content.Context;

/*
 * Stand-in for the Firebase app handle that the app's Remote Config copy (app.config.ConfigValueLoader)
 * keeps (Firebase is not available here): the application context.
 */
public final class ConfigStore {
    public final Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }
}
