package com.quarolor.fantasy.today.uiutils.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.api.StatisticsApi;
import com.quarolor.fantasy.today.statistics.repository.beans.BaseStatisticsBean;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.util.Locale;

/**
 * The daily-live record: who this install is (device, product, version, channel, country) and how
 * many days it has been installed. getLabel gives it as JSON, the body of the daily-live upload.
 */
public final class DataStatLearnBean extends BaseStatisticsBean {
    public String androidId;
    public int productId;
    public int versionCode;
    public String channel;
    public boolean isBuyUser;
    public String country;
    public String model;
    public String osVersion;
    public long installDays;
    public long timestamp;

    public DataStatLearnBean(Context context) {
        super(context);
        StatisticsApi api = StatManager.getInstance().getStatisticsApi();
        this.androidId = api.getAndroidId(context);
        this.productId = api.getProductId();
        this.versionCode = api.getVersionCode(context);
        this.channel = UserManager.getInstance().getBuyUserChannel();
        this.isBuyUser = UserManager.getInstance().isProUser();
        String c = Locale.getDefault().getCountry();
        this.country = TextUtils.isEmpty(c) ? Locale.US.getCountry() : c;
        this.model = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
        this.installDays = AppConfig.getDaysSinceStart();
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public String getLabel() {
        return new Gson().toJson(this);
    }
}
