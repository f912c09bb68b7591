package com.quarolor.fantasy.today.services;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import app.background2.PrefsManager;

/**
 * Holds the sense config the server last sent. The fetch stores it in prefs under
 * KEY_SENSE_CONFIG (Gson JSON of a map, Base64 without line breaks); loadCachedConfig() reads that
 * value back into {@link #config}.
 */
public final class TranslateUpdate {

    private static volatile TranslateUpdate instance;

    private final Context context;

    /** The cached config; empty until one was stored. */
    public volatile Map<String, Object> config = Collections.emptyMap();

    private TranslateUpdate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static TranslateUpdate getInstance(Context context) {
        if (instance == null) {
            synchronized (TranslateUpdate.class) {
                if (instance == null) {
                    instance = new TranslateUpdate(context);
                }
            }
        }
        return instance;
    }

    /** Reloads the stored config; a missing or unreadable value leaves an empty config. */
    public void loadCachedConfig() {
        String stored = PrefsManager.getInstance().getString("KEY_SENSE_CONFIG", "");
        Map<String, Object> loaded = null;
        if (!TextUtils.isEmpty(stored)) {
            try {
                String json = new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
                loaded = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
                }.getType());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        config = loaded == null ? Collections.<String, Object>emptyMap() : loaded;
    }
}
