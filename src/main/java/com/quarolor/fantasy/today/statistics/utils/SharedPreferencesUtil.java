package com.quarolor.fantasy.today.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarolor.fantasy.today.App;

import java.util.HashMap;
import java.util.Map;

/**
 * One helper per preferences file, by file name: get(name) always gives the same helper for the
 * same file.
 */
public final class SharedPreferencesUtil {
    private static final Map<String, SharedPreferencesUtil> FILES = new HashMap<>();

    public final SharedPreferences prefs;

    private SharedPreferencesUtil(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SharedPreferencesUtil get(String fileName) {
        SharedPreferencesUtil util = FILES.get(fileName);
        if (util == null) {
            util = new SharedPreferencesUtil(App.holder.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE));
            FILES.put(fileName, util);
        }
        return util;
    }

    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
