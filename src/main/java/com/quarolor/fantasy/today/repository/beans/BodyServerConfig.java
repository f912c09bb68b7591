/*
 * Request body for server configuration that extends BodyProductId, so the product id lives in the
 * parent and is set through super(productId). Country and language are not passed in; they are
 * read from DeviceUtils.getLocale() when the object is built. They therefore reflect the locale at
 * construction time, and later changes need setLocal or setLanguage. Gson names every field by its
 * @SerializedName key.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import app.common.DeviceUtils;

public class BodyServerConfig extends BodyProductId {

    @SerializedName("aid")
    private String aid;
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private long installDays;
    @SerializedName("aver")
    private int aver;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("local")
    private String local;
    @SerializedName("language")
    private String language;
    @SerializedName("campaign")
    private String campaign;

    public BodyServerConfig(long productId, int aver, String aid, int cVersion, String cVersionName, String channel, long installDays, String campaign) {
        super(productId);
        this.aver = aver;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        this.channel = channel;
        this.installDays = installDays;
        // getLocale() is called twice, once for the country and once for the language. For an
        // en_US locale, local receives "US" and language receives "en".
        this.local = DeviceUtils.getLocale().getCountry();
        this.campaign = campaign;
        this.language = DeviceUtils.getLocale().getLanguage();
    }

    public String getAid() {
        return aid;
    }

    public int getAver() {
        return aver;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getChannel() {
        return channel;
    }

    public long getInstallDays() {
        return installDays;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocal() {
        return local;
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

    public void setAver(int aver) {
        this.aver = aver;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(long installDays) {
        this.installDays = installDays;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
