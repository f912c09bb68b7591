package com.quarolor.fantasy.today.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.strings.StringDecoder2;

/**
 * Records where the install came from. The Play install referrer ("utm_source=...&utm_medium=...
 * &utm_campaign=...") arrives as an intent extra, from the referrer API (InstallReferrerListener)
 * or as the Play Store's broadcast; a referrer naming a medium other than organic marks a buy
 * user, with its source as the channel and its campaign, in UserManager's file.
 */
public class VendingInstallReferrerReceiver extends BroadcastReceiver {

    private static final String KEY_REFERRER_HANDLED = "referrer_handled";

    @Override
    public void onReceive(Context context, Intent intent) {
        handleInstallReferrer(context, intent, true);
    }

    /**
     * Stores the referrer's attribution. A broadcast (fromBroadcast) does not replace what the
     * referrer API stored before.
     */
    public void handleInstallReferrer(Context context, Intent intent, boolean fromBroadcast) {
        String referrer = intent == null ? null : intent.getStringExtra(StringDecoder2.decode(4518755176544298149L));
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(UserManager.PREFS_NAME, Context.MODE_PRIVATE);
        if (fromBroadcast && prefs.getBoolean(KEY_REFERRER_HANDLED, false)) {
            return;
        }
        Map<String, String> params = parse(referrer);
        String medium = params.get("utm_medium");
        String source = params.get("utm_source");
        boolean buyUser = !TextUtils.isEmpty(medium) && !UserManager.ORGANIC.equalsIgnoreCase(medium)
                && !"(not set)".equals(medium);
        prefs.edit()
                .putBoolean(UserManager.KEY_BUY_USER, buyUser)
                .putString(UserManager.KEY_CHANNEL, buyUser && !TextUtils.isEmpty(source) ? source : UserManager.ORGANIC)
                .putString(UserManager.KEY_CAMPAIGN, buyUser ? nonNull(params.get("utm_campaign")) : "")
                .putBoolean(KEY_REFERRER_HANDLED, true)
                .apply();
    }

    private static Map<String, String> parse(String referrer) {
        Map<String, String> params = new HashMap<>();
        for (String pair : referrer.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return params;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
