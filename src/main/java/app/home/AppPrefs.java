/*
 * Keeps a lazily created singleton that opens one private SharedPreferences file and stores it and
 * its editor in static fields, which other classes read directly.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarolor.fantasy.today.App;

import app.strings.StringTable;

public final class AppPrefs {
    /**
     * volatile makes the double-checked locking in getInstance publish the fully built object to
     * other threads.
     */
    public static volatile AppPrefs instance = null;
    public static SharedPreferences prefs = null;
    public static SharedPreferences.Editor editor = null;

    static {
        StringTable.decodeString(704807304561666301L);
        StringTable.decodeString(704807210072385789L);
        StringTable.decodeString(704807072633432317L);
    }

    /**
     * Each construction overwrites the static prefs and editor, so callers go through getInstance,
     * which builds at most one.
     */
    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences(StringTable.decodeString(704807403345914109L), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The first call needs App.holder to be set, and its app is used as the context.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs(App.holder.getApp());
                }
            }
        }
        return instance;
    }
}
