/*
 * App info payload holding the server time, the debug ad setting, the ad check result and a
 * whitelist flag.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAppInfo implements Serializable {

    /** 服务器系统时间 */
    @SerializedName("currentTime")
    public long currentTime;
    /** 调试广告控制 */
    @SerializedName("developmentAdSetting")
    public ResponseAdSetting developmentAdSetting;
    @SerializedName("invalidAdCheck")
    public ResponseAdCheck invalidAdCheck;
    /** 白名单 */
    @SerializedName("BLlist")
    public boolean isWhiteList;

}
