package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.config.ConfigValueLoader;
import core.ConfigStore;

/*
 * Stand-in for Remote Config's config container (Firebase is not available here): one set of
 * fetched values with its fetch time and experiments; key identifies the fetch. The app also asks
 * FirebaseApp for this type to reach the Remote Config component, so component(context) makes the
 * one instance whose getLoader() hands out the app's ConfigValueLoader, wired to the caches, the
 * fetch handler (which fetches from the local server's config) and the value reader.
 */
public class ConfigFetchParam {
    private static final String KEY_CONFIGS = "configs_key";
    private static final String KEY_FETCH_TIME = "fetch_time_key";
    private static final String KEY_EXPERIMENTS = "abt_experiments_key";

    public final String key;
    public final JSONObject configs;
    public final long fetchTime;
    public final JSONArray experiments;

    private ConfigValueLoader loader;

    public ConfigFetchParam(JSONObject configs, long fetchTime, JSONArray experiments) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
        this.key = fetchTime + ":" + configs;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(KEY_CONFIGS, configs);
        json.put(KEY_FETCH_TIME, fetchTime);
        json.put(KEY_EXPERIMENTS, experiments);
        return json;
    }

    public static ConfigFetchParam fromJson(JSONObject json) throws JSONException {
        JSONArray experiments = json.optJSONArray(KEY_EXPERIMENTS);
        return new ConfigFetchParam(json.getJSONObject(KEY_CONFIGS), json.getLong(KEY_FETCH_TIME),
                experiments == null ? new JSONArray() : experiments);
    }

    /** The Remote Config component: one per app. */
    public static ConfigFetchParam component(Context context) {
        ConfigFetchParam component = new ConfigFetchParam(new JSONObject(), 0L, new JSONArray());
        Executor executor = Executors.newSingleThreadExecutor();
        ConfigContainer fetched = new ConfigContainer(context, "frc_firebase_fetch.json");
        ConfigContainer activated = new ConfigContainer(context, "frc_firebase_activate.json");
        ConfigContainer defaults = new ConfigContainer(context, "frc_firebase_defaults.json");
        SharedPreferences metadata = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
        ConfigFetchHandler fetchHandler = new ConfigFetchHandler(executor, fetched, metadata);
        ConfigSettings settings = new ConfigSettings(activated, defaults);
        // The app's copy labels its caches activated/default/fetched; in use (activate reads the
        // first and writes the second) they are the fetched, activated and defaults caches.
        component.loader = new ConfigValueLoader(new ConfigStore(context), (FirebaseABTesting) null,
                executor, fetched, activated, defaults, fetchHandler, settings);
        return component;
    }

    public ConfigValueLoader getLoader() {
        return loader;
    }
}
