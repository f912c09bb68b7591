/*
 * Request body for a wallpaper fetch: Gson writes each field under its @SerializedName key, and
 * Serializable lets the same object also pass through Java serialization. The constructor fills
 * every stored field in one call, taking its arguments in an order that differs from the field
 * order. The setters let single values be changed before the body is sent.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyGetWallpaper implements Serializable {

    @SerializedName("aid")
    private String aid;
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private Long installDays;
    @SerializedName("isBuyUser")
    private int isBuyUser;
    @SerializedName("limitGet")
    private int limitGet;
    @SerializedName("productId")
    private long productId;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("local")
    private String local;

    /**
     * Arguments are positional and several share a type, so swapping isBuyUser and limitGet, or
     * any two String arguments, still compiles. Callers must match this exact order.
     */
    public BodyGetWallpaper(int isBuyUser, long productId, int limitGet, String campaign, int cVersion, String cVersionName, String channel, String aid, Long installDays, String local) {
        this.isBuyUser = isBuyUser;
        this.productId = productId;
        this.limitGet = limitGet;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        this.channel = channel;
        this.aid = aid;
        this.installDays = installDays;
        this.local = local;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public Long getInstallDays() {
        return installDays;
    }

    public int getIsBuyUser() {
        return isBuyUser;
    }

    public int getLimitGet() {
        return limitGet;
    }

    public String getLocal() {
        return local;
    }

    public long getProductId() {
        return productId;
    }

    public int getcVersion() {
        return cVersion;
    }

    public String getcVersionName() {
        return cVersionName;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(Long installDays) {
        this.installDays = installDays;
    }

    public void setIsBuyUser(int isBuyUser) {
        this.isBuyUser = isBuyUser;
    }

    public void setLimitGet(int limitGet) {
        this.limitGet = limitGet;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
