/*
 * One wallpaper entry read by Gson, holding images, a favourite flag, ids, name, sort order, type,
 * unlock time and user type. It has a fixed serialization version id.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseWallpaper implements Serializable {

    /**
     * Keeping this id fixed lets stored instances deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 555L;

    @SerializedName("conImage")
    public String conImage;
    /** 是否最爱 */
    @SerializedName("isFav")
    public boolean isFav;
    /** 壁纸资源id */
    @SerializedName("itemId")
    public long itemId;
    /** 壁纸名称 */
    @SerializedName("name")
    public String name;
    @SerializedName("preImage")
    public String preImage;
    /** 壁纸排序 */
    @SerializedName("sort")
    public int sort;
    @SerializedName("type")
    public int type;
    /** 解锁时间 */
    @SerializedName("unlockTime")
    public String unlockTime;
    @SerializedName("userType")
    public int userType;
    /** 产品壁纸id */
    @SerializedName("wallpagerId")
    public Long wallpagerId;

}
