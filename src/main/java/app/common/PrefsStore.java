/*
 * Lazily created singleton that writes string values into one named SharedPreferences file.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

public final class PrefsStore {
    public static PrefsStore instance;

    static {
        // The decoded values are not used.
        StringDecoder.decode(-59938075075712L);
        StringDecoder.decode(-60002499585152L);
        instance = null;
    }

    public static PrefsStore getInstance() {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                // The null check is repeated inside the lock so that two threads which both saw
                // null do not both create an instance.
                if (instance == null) {
                    instance = new PrefsStore();
                }
            }
        }
        return instance;
    }

    public boolean saveString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(-60294557361280L), 0).edit();
        // Returns false when no editor is available. Otherwise commit writes synchronously and
        // returns whether the write succeeded.
        return editor != null && editor.putString(key, value).commit();
    }
}
