/*
 * Holds one wallpaper's data in public fields, each carrying a Gson SerializedName giving the JSON
 * key it is read from and written to. Serializable lets whole instances be written to an object
 * stream, and MultiItemEntity lets list adapters ask each item for its view type. Getters and
 * setters only read or write the matching field, so setting a field directly and calling its
 * setter have the same effect.
 */
package com.quarolor.fantasy.today.greendao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class WallPaper implements Serializable, MultiItemEntity {


    /**
     * Five int constants, 0 through 4, kept next to the type field; neither the constructor nor
     * setType checks a value against them.
     */
    public static final int TYPE_FREE = 0;
    public static final int TYPE_LOCK = 1;
    public static final int TYPE_SUB = 2;
    public static final int TYPE_OUT_LOCK = 3;
    public static final int TYPE_OUT_SUB = 4;
    /**
     * Object streams compare this value on deserialization; if it changes, data written with the
     * old value fails with InvalidClassException.
     */
    private static final long serialVersionUID = 3L;
    @SerializedName("preImage")
    public String preImage;
    @SerializedName("conImage")
    public String conImage;
    /**
     * The JSON key is spelled wallpagerId and must match the incoming data exactly, or Gson leaves
     * this field null.
     */
    @SerializedName("wallpagerId")
    public Long wallpagerId;
    @SerializedName("type")
    public int type;
    @SerializedName("userType")
    public int userType;
    @SerializedName("isFav")
    public boolean isFav;
    @SerializedName("name")
    public String name;
    @SerializedName("sort")
    public int sort;
    @SerializedName("recentSetTime")
    public Date recentSetTime;
    @SerializedName("unlockTime")
    public int unlockTime;

    /**
     * Arguments are assigned in declaration order, so a caller that swaps two int arguments, for
     * example type and userType, compiles without error but stores the wrong values.
     */
    public WallPaper(String preImage, String conImage, Long wallpagerId, int type, int userType, boolean isFav, String name, int sort, Date recentSetTime, int unlockTime) {
        this.preImage = preImage;
        this.conImage = conImage;
        this.wallpagerId = wallpagerId;
        this.type = type;
        this.userType = userType;
        this.isFav = isFav;
        this.name = name;
        this.sort = sort;
        this.recentSetTime = recentSetTime;
        this.unlockTime = unlockTime;
    }

    /**
     * Gson can build instances through this constructor and then fill the fields from JSON; any
     * key that is absent leaves its field at the default null, 0 or false.
     */
    public WallPaper() {
    }

    public String getConImage() {
        return this.conImage;
    }

    public boolean getIsFav() {
        return this.isFav;
    }

    /**
     * Always 0, so every wallpaper reports the same item type to MultiItemEntity callers.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public String getPreImage() {
        return this.preImage;
    }

    public Date getRecentSetTime() {
        return this.recentSetTime;
    }

    public int getSort() {
        return this.sort;
    }

    public int getType() {
        return this.type;
    }

    public int getUnlockTime() {
        return this.unlockTime;
    }

    public int getUserType() {
        return this.userType;
    }

    public Long getWallpagerId() {
        return this.wallpagerId;
    }

    public void setConImage(String conImage) {
        this.conImage = conImage;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreImage(String preImage) {
        this.preImage = preImage;
    }

    public void setRecentSetTime(Date recentSetTime) {
        this.recentSetTime = recentSetTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlockTime(int unlockTime) {
        this.unlockTime = unlockTime;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWallpagerId(Long wallpagerId) {
        this.wallpagerId = wallpagerId;
    }

}
