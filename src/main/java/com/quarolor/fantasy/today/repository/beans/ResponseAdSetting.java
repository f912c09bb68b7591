/*
 * Ad limits read by Gson: three level caps named B, F and N, plus the maximum click count and
 * maximum ad time. Any key missing from the JSON leaves its field at 0.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdSetting implements Serializable {

    @SerializedName("maxBLevel")
    public int maxBLevel;
    /** 最大广告点击量 */
    @SerializedName("maxClick")
    public int maxClick;
    @SerializedName("maxFLevel")
    public int maxFLevel;
    @SerializedName("maxNLevel")
    public int maxNLevel;
    /** 最大广告时间 */
    @SerializedName("maxTime")
    public int maxTime;

}
