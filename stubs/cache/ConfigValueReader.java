package cache;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/*
 * Stand-in for Remote Config's value reader (Firebase is not available here): reads one key from
 * the activated container, else from the defaults, and tells its listeners which activated value
 * was read.
 */
public class ConfigValueReader {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    /** Told of each activated value read: (key, container). */
    public interface Listener {
        void onRead(String key, ConfigFetchParam container);
    }

    public final ConfigContainer activatedCache;
    public final ConfigContainer defaultCache;
    private final List<Listener> listeners = new ArrayList<>();

    public ConfigValueReader(ConfigContainer activatedCache, ConfigContainer defaultCache) {
        this.activatedCache = activatedCache;
        this.defaultCache = defaultCache;
    }

    public static String readString(ConfigContainer cache, String key) {
        ConfigFetchParam container = readContainer(cache);
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key, null);
    }

    public static ConfigFetchParam readContainer(ConfigContainer cache) {
        return cache.peek();
    }

    public static void logMissingValue(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void onValueRead(String key, ConfigFetchParam container) {
        if (container == null) {
            return;
        }
        List<Listener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener listener : copy) {
            listener.onRead(key, container);
        }
    }
}
