package com.quarolor.fantasy.today.statistics.repository.beans;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of an ad slot: which network ({@code name}, a PlatformName), which format
 * ({@code type}, a PlatformType), the network's unit ids, and the two weights the slot's load
 * order is drawn by.
 */
public class LogStatus implements Serializable {
    @SerializedName("name")
    public int name;
    @SerializedName("type")
    public int type;
    @SerializedName("adid")
    private String adid;
    @SerializedName("namePercent")
    private int namePercent;
    @SerializedName("typePercent")
    private int typePercent;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public int getNamePercent() {
        return namePercent;
    }

    public void setNamePercent(int namePercent) {
        this.namePercent = namePercent;
    }

    public int getTypePercent() {
        return typePercent;
    }

    public void setTypePercent(int typePercent) {
        this.typePercent = typePercent;
    }

    @NonNull
    @Override
    public String toString() {
        return "LogStatus{name=" + name + ", type=" + type + ", adid=" + adid
                + ", namePercent=" + namePercent + ", typePercent=" + typePercent + "}";
    }
}
