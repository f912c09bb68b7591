/*
 * Wraps one private SharedPreferences file in a lazily created singleton with typed getters and
 * committing setters. The preferences and editor are static, so constructing any instance replaces
 * them for every caller. getInstance builds the first instance from the context supplied by
 * AppEnvironment. While those statics are still null, reads return defaults and writes return
 * false.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.bridge.AppEnvironment;

import app.strings.StringDecoder;

public final class AppPreferences {

    /**
     * Static and public, so other classes such as FestivalUtils read this handle directly instead
     * of going through an instance.
     */
    public static SharedPreferences prefs = null;
    public static SharedPreferences.Editor editor = null;
    public static volatile AppPreferences instance = null;

    static {
        // The decoded values are discarded.
        StringDecoder.decode(-55187841246336L);
        StringDecoder.decode(-54990272750720L);
        StringDecoder.decode(-54904373404800L);
        StringDecoder.decode(-54964502946944L);
        StringDecoder.decode(-54715394843776L);
        StringDecoder.decode(-54603725694080L);
        StringDecoder.decode(-54470581707904L);
        StringDecoder.decode(-54337437721728L);
        StringDecoder.decode(-54199998768256L);
    }

    /**
     * Assigns the shared static prefs and editor rather than per-instance fields, so a second
     * construction redirects every caller.
     */
    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(StringDecoder.decode(-55114826802304L), Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Double-checked locking: because instance is volatile, a thread that skips the lock still
     * sees a fully built object.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized(AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(AppEnvironment.getInstance().getContext());
                }
            }
        }

        return instance;
    }

    public long getLong(String key) {
        if (prefs == null) {
            // Zero is both the not-loaded answer and the missing-key default, so callers cannot
            // tell the two apart.
            return 0;
        }
        return prefs.getLong(key, 0);
    }

    public String getString(String key, String value) {
        if (prefs == null) {
            return StringDecoder.decode(-55192136213632L);
        }

        return prefs.getString(key, value);
    }

    public boolean putLong(String key, long value) {
        // commit() writes synchronously and reports success; a null editor gives false and nothing
        // is written.
        return editor != null && editor.putLong(key, value).commit();
    }

    public boolean putString(String key, String value) {
        return editor != null && editor.putString(key, value).commit();
    }

}
