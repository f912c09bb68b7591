package com.quarolor.fantasy.today.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.api.StatisticsApi;

import java.io.InputStream;
import java.util.HashMap;

/**
 * The daily-live upload: the host's daily-live record (StatisticsApi.getDataStatLearnBean) posted
 * to its daily-live address, at most once in 8 hours.
 */
public final class StatTools {
    public static final String PREFS_NAME = "stat_tools";
    public static final String KEY_LAST_DAY_LIVE = "last_day_live_upload";
    public static final long INTERVAL = 8L * 60 * 60 * 1000;

    private StatTools() {
    }

    public static void uploadData8Hours(Context context) {
        StatisticsApi api = StatManager.getInstance().getStatisticsApi();
        if (api == null) {
            return;
        }
        final SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long last = prefs.getLong(KEY_LAST_DAY_LIVE, 0L);
        final long now = System.currentTimeMillis();
        if (now - last < INTERVAL && now >= last) {
            return;
        }
        String body = api.getDataStatLearnBean(context).getLabel();
        api.post(api.getDayLiveUrl(), body, new HashMap<>(), (InputStream stream) -> {
            prefs.edit().putLong(KEY_LAST_DAY_LIVE, now).apply();
            try {
                stream.close();
            } catch (Exception ignored) {
            }
        }, (Exception e) -> L.log("day live upload failed: " + e.getMessage()));
    }
}
