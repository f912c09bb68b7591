/*
 * Host-side contract that the statistics code depends on. It supplies the Application, debug
 * switches, upload URLs, app identifiers and per-network keys, the main Handler, the adapter
 * MessageDelivery, asynchronous HTTP get and post with success and error callbacks, revenue and
 * lock hooks, log storage, and the data bean. StatManager reads getAdapterApi, getApplication and
 * getMainHandler from it during init.
 */
package com.quarolor.fantasy.today.statistics.api;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.statistics.repository.beans.BaseStatisticsBean;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.io.InputStream;
import java.util.Map;

import adapter.MessageDelivery;

public interface StatisticsApi {

    Application getApplication(); // 应用application
    boolean isDebug(); // 是否debug版本
    boolean isAdDebug(); // 是否广告调试
    String getAdLogUrl(); // 广告日志上传地址
    String getDayLiveUrl(); // 日活上传地址
    int getProductId();
    int getVersionCode(Context context);
    int getLimitNumber();
    @DrawableRes
    int getAppIcon();
    String getAndroidId(Context context);

    Handler getMainHandler(); // 主线程

    String getIronSourceAppKey();
    String getVungleAppId();
    String getInmobiAppId();
    String getPangleAppId();
    String getAdcolonyAppId();
    String getRenlaRixAppKey();

    MessageDelivery getAdapterApi();

    /**
     * The result is delivered through the callbacks and not returned: success receives the
     * response InputStream, and error receives the Exception.
     */
    void get(String url, Map<String, String> params, Action1<InputStream> success, Action1<Exception> error);

    void post(String method, String url, Map<String, String> params, Action1<InputStream> success, Action1<Exception> error);

    void onAdRevenueCall(@Nullable Object adValue);

    boolean isLocked(String pid);

    void saveLog(String content);

    void saveLog(String type, String subType, String content);

    /**
     * The saveLog overloads range from free content alone to a full record with type, key, app
     * version, subtype, pid, size, key id and request id.
     */
    void saveLog(String type, String key, String appVersion, String subType,
                 String pid, String size, String keyid, String requestId, String content);

    void saveLog(String type, String pid, String keyid, String requestId, String content);

    BaseStatisticsBean getDataStatLearnBean(Context context);

}
