/*
 * Resolves string config values by looking a key up first in the activated cache and then in the
 * defaults cache, both held by ConfigSettings. It also converts JSON arrays of objects into lists
 * of string maps. getValue reads through the settings object, not through the ConfigContainer
 * fields, which the constructor only stores.
 */
package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import core.ConfigStore;

import cache.ConfigContainer;
import cache.ConfigSettings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads string config values from the activated and default config caches.
 */
public final class ConfigValueLoader {
    public final ConfigStore configStore;
    public final ConfigContainer defaultConfig;
    public final ConfigFetchHandler fetchHandler;

    public final ConfigContainer activatedConfig;

    @Nullable
    public final FirebaseABTesting abTesting;

    public final ConfigSettings settings;

    public final Executor executor;

    public ConfigValueLoader(
            ConfigStore configStore,
            @Nullable FirebaseABTesting abTesting,
            Executor executor,
            ConfigContainer activatedConfig,
            ConfigContainer defaultConfig,
            ConfigContainer fetchedConfig,
            ConfigFetchHandler fetchHandler,
            ConfigSettings settings) {
        this.configStore = configStore;
        this.abTesting = abTesting;
        this.executor = executor;
        this.activatedConfig = activatedConfig;
        this.defaultConfig = defaultConfig;
        this.fetchHandler = fetchHandler;
        this.settings = settings;
    }

    @NonNull
    public final String getValue(@NonNull String key) {
        // Lookup order is activated then defaults: a key present in both returns the activated
        // string, and listeners are told only on an activated hit, with the key and the full
        // activated config set.
        String activatedString = ConfigSettings.getString(settings.activatedCache, key);
        if (activatedString != null) {
            // Activated value found.
            settings.notifyListeners(key, ConfigSettings.getConfigs(settings.activatedCache));
        } else {
            String defaultString = ConfigSettings.getString(settings.defaultsCache, key);
            if (defaultString != null) {
                // Default value found.
            } else {
                // No value found, return empty value.
                ConfigSettings.logMissingValue(key, "String");
                // A key found in neither cache is logged as a missing String and yields the empty
                // string, never null, which keeps the @NonNull contract.
                return "";
            }

            return defaultString;
        }

        return activatedString;
    }

    @VisibleForTesting
    public static List<Map<String, String>> jsonArrayToMaps(JSONArray jsonArray) throws JSONException {
        List<Map<String, String>> mapList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            Map<String, String> map = new HashMap<>();
            JSONObject obj = jsonArray.getJSONObject(i);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.getString(key));
            }

            mapList.add(map);
        }

        return mapList;
    }
}
