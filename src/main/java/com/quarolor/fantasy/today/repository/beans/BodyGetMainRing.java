/*
 * Request body for a ring listing limited by a count, limitGet, rather than paged. It also carries
 * the shared client fields: product id, buyer flag, version code and name, channel, Android id,
 * install days and local. Gson serializes each field under its @SerializedName key.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyGetMainRing implements Serializable {

    /**
     * Copies each argument into the field of the same name. limitGet is stored as given, with no
     * bound applied.
     */
    public BodyGetMainRing(int isBuyUser, long productId, int limitGet, String version, int cVersion,
                           String cVersionName, String channel, String aid, Long installDays, String local) {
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

    /**
     * 客户端版号(versionCode)
     */
    @SerializedName("cVersion")
    private int cVersion;

    /**
     * 客户端版本(versionName)
     */
    @SerializedName("cVersionName")
    private String cVersionName;

    /**
     * 渠道名称
     */
    @SerializedName("channel")
    private String channel;


    /**
     * 安卓ID
     */
    @SerializedName("aid")
    private String aid;


    /**
     * Under Gson's default settings a null local, channel or aid produces no key in the JSON.
     */
    @SerializedName("local")
    private String local;

    /**
     * 安装天数
     */
    @SerializedName("installDays")
    private Long installDays;

    /**
     * An int flag rather than a boolean, so Gson writes it as a JSON number.
     */
    @SerializedName("isBuyUser")
    private int isBuyUser;

    /**
     * 产品ID
     */
    @SerializedName("productId")
    private long productId;


    /**
     * 数量限制
     */
    @SerializedName("limitGet")
    private int limitGet;

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Boxed Long, so it can be null; Gson then omits installDays from the request.
     */
    public Long getInstallDays() {
        return installDays;
    }

    public int getIsBuyUser() {
        return isBuyUser;
    }

    /**
     * Returned as stored. Nothing here limits it, so 0 or a negative value reaches the JSON
     * unchanged.
     */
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

    /**
     * Widens the int into the long productId field. Unlike BodyGetMain, this class has no long
     * overload.
     */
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
