package com.quarolor.fantasy.today.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarolor.fantasy.today.repository.beans.ResponseAdRules;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.background2.PrefsManager;

/**
 * The ad trigger rules the server sends with the app info (one per ad platform: the platform's
 * ads are held until unlockTimeMillis), kept in prefs under KEY_AD_RULES as Base64 JSON by
 * AppInfoManager.mergeAdRules; plus the counters of rewarded unlocks and of ringtones and
 * wallpapers set.
 */
public final class AdRulesUtils {

    /** Where something was set, for incrementSetTimes. */
    public enum PLACE {
        RINGTONE,
        WALLPAPER
    }

    private static final String KEY_AD_RULES = "KEY_AD_RULES";
    private static final String KEY_USER_HAS_REWARDED = "key_user_has_rewarded";
    private static final String KEY_SET_TIMES = "KEY_SET_TIMES_";

    private AdRulesUtils() {
    }

    /** The stored rules; empty when none are stored or they can't be read. */
    public static List<ResponseAdRules> loadAdRules() {
        String stored = PrefsManager.getInstance().getString(KEY_AD_RULES, "");
        if (TextUtils.isEmpty(stored)) {
            return new ArrayList<>();
        }
        try {
            String json = new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
            List<ResponseAdRules> rules = new Gson().fromJson(json, new TypeToken<List<ResponseAdRules>>() {
            }.getType());
            return rules == null ? new ArrayList<>() : rules;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** The latest rule (largest unlockTimeMillis) of each platform, keyed by platform name. */
    public static Map<String, ResponseAdRules> buildLatestRulesMap(List<ResponseAdRules> rules) {
        Map<String, ResponseAdRules> latest = new HashMap<>();
        if (rules == null) {
            return latest;
        }
        for (ResponseAdRules rule : rules) {
            if (rule == null || rule.adPlatform == null) {
                continue;
            }
            ResponseAdRules known = latest.get(rule.adPlatform);
            if (known == null || known.unlockTimeMillis < rule.unlockTimeMillis) {
                latest.put(rule.adPlatform, rule);
            }
        }
        return latest;
    }

    /**
     * True while a rule holds the platform's ads (its unlockTimeMillis is still ahead); the ad
     * layer asks it as isLocked(platform).
     */
    public static boolean isPlatformUnlocked(String platformName) {
        ResponseAdRules rule = buildLatestRulesMap(loadAdRules()).get(platformName);
        return rule != null && rule.unlockTimeMillis > System.currentTimeMillis();
    }

    /** True while any stored rule holds ads. */
    public static boolean isAdDisabled() {
        long now = System.currentTimeMillis();
        for (ResponseAdRules rule : loadAdRules()) {
            if (rule != null && rule.unlockTimeMillis > now) {
                return true;
            }
        }
        return false;
    }

    /** The unlock dialog's name for isAdDisabled(): no rewarded unlock may be offered now. */
    public static boolean isRewardLimitReached() {
        return isAdDisabled();
    }

    /** Counts one unlock earned by a rewarded ad. */
    public static void recordRewardUnlock() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.putInt(KEY_USER_HAS_REWARDED, prefs.getInt(KEY_USER_HAS_REWARDED, 0) + 1);
    }

    /** Same as recordRewardUnlock(), under the name UnlockDialog calls. */
    public static void onRewardUnlocked() {
        recordRewardUnlock();
    }

    /** Counts one ringtone or wallpaper set. */
    public static void incrementSetTimes(PLACE place) {
        PrefsManager prefs = PrefsManager.getInstance();
        String key = KEY_SET_TIMES + place.name();
        prefs.putInt(key, prefs.getInt(key, 0) + 1);
    }
}
