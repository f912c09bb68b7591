package com.quarolor.fantasy.today.statistics.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarolor.fantasy.today.App;

/**
 * Where the user came from, as the install referrer records it in the "user_manager" file: a user
 * won through a paid campaign is a buy user (sent to the server as isBuyUser), with the channel
 * and campaign that brought them. Anyone else is organic.
 */
public final class UserManager {
    public static final String PREFS_NAME = "user_manager";
    public static final String KEY_BUY_USER = "buy_user";
    public static final String KEY_CHANNEL = "buy_user_channel";
    public static final String KEY_CAMPAIGN = "buy_user_campaign";
    /** The channel of a user no campaign brought. */
    public static final String ORGANIC = "organic";

    public static UserManager instance;

    public final SharedPreferences prefs;

    public UserManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager(App.holder.getContext());
        }
        return instance;
    }

    public boolean isProUser() {
        return prefs.getBoolean(KEY_BUY_USER, false);
    }

    public String getBuyUserChannel() {
        return prefs.getString(KEY_CHANNEL, ORGANIC);
    }

    public String getCampaign() {
        return prefs.getString(KEY_CAMPAIGN, "");
    }

    public String getUserType() {
        return isProUser() ? "buy" : ORGANIC;
    }
}
