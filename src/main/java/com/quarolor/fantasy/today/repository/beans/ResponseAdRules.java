/*
 * Ad trigger rule read by Gson, holding platform, aid, ip, product id, a total count and an unlock
 * time in milliseconds. Absent numeric keys stay 0.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdRules implements Serializable {

    @SerializedName("adPlatform")
    public String adPlatform;
    @SerializedName("aid")
    public String aid;
    @SerializedName("ip")
    public String ip;
    /** 商品ID */
    @SerializedName("productId")
    public int productId;
    @SerializedName("total")
    public int total;
    @SerializedName("unlockTimeMillis")
    public long unlockTimeMillis;

}
