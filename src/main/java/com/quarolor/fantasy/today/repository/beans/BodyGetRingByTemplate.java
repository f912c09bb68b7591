/*
 * Request body that selects rings through a keyName and keyValue pair. It also carries the
 * needCreateTime and needRingMusicTime flags and the shared client fields. Gson serializes each
 * field under its @SerializedName key. Every field has a matching getter and setter, and both
 * setProductId overloads write the same long productId. No value is checked or changed before it
 * is sent.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyGetRingByTemplate implements Serializable {


    /**
     * Copies each argument into the field of the same name. keyName and keyValue are stored
     * separately, and nothing here checks that one is set without the other.
     */
    public BodyGetRingByTemplate(int isBuyUser, long productId, int needCreateTime, int needRingMusicTime,
                                 String keyName,
                                 String keyValue,
                                 String version,
                                 int cVersion, String cVersionName,
                                 String channel,
                                 String aid,
                                 Long installDays,
                                 String local) {
        this.isBuyUser = isBuyUser;
        this.productId = productId;
        this.needCreateTime = needCreateTime;
        this.needRingMusicTime = needRingMusicTime;
        this.keyName = keyName;
        this.keyValue = keyValue;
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
     * Both setProductId overloads write the long productId. An int argument selects this overload
     * and widens without any change in value.
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getAid() {
        return aid;
    }

    /**
     * 渠道名称
     */
    @SerializedName("channel")
    private String channel;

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
     * 是否需要创造时间
     */
    @SerializedName("needCreateTime")
    private int needCreateTime;

    /**
     * 是否需要铃声时间
     */
    @SerializedName("needRingMusicTime")
    private int needRingMusicTime;


    /**
     * key的名字
     */
    @SerializedName("keyName")
    private String keyName;

    /**
     * key的名字对应的值
     */
    @SerializedName("keyValue")
    private String keyValue;


    /**
     * 安装天数
     */
    @SerializedName("installDays")
    private Long installDays;

    /**
     * 安卓ID
     */
    @SerializedName("aid")
    private String aid;


    public String getChannel() {
        return channel;
    }

    /**
     * Boxed Long, so it can be null. Under Gson's default settings a null installDays is left out
     * of the JSON.
     */
    public Long getInstallDays() {
        return installDays;
    }

    public int getIsBuyUser() {
        return isBuyUser;
    }

    /**
     * Returns the key name as stored, possibly null. A null keyName under Gson's default settings
     * produces no "keyName" key.
     */
    public String getKeyName() {
        return keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public String getLocal() {
        return local;
    }

    /**
     * Declared among the accessors, but the constructor sets it and Gson serializes it under
     * "local" like the other fields.
     */
    @SerializedName("local")
    private String local;

    /**
     * Sent as an int, not a boolean; the setter stores whatever number it receives.
     */
    public int getNeedCreateTime() {
        return needCreateTime;
    }

    public int getNeedRingMusicTime() {
        return needRingMusicTime;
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

    /**
     * Changing keyName alone leaves the old keyValue in place, so set both when switching to
     * another key.
     */
    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    /**
     * Pairs with keyName; the two together make up the lookup sent in the request.
     */
    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setNeedCreateTime(int needCreateTime) {
        this.needCreateTime = needCreateTime;
    }

    public void setNeedRingMusicTime(int needRingMusicTime) {
        this.needRingMusicTime = needRingMusicTime;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
