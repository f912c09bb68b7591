/*
 * Carries a banner record with an item id, a ring keyword, a banner string and an int type, which
 * Gson reads or writes under the SerializedName keys.
 */
package com.quarolor.fantasy.today.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {

    /**
     * Fixed serialization version, so serialized Banner objects stay readable across field
     * changes.
     */
    private static final long serialVersionUID = 3L;

    /**
     * A boxed Long, so it can be null; type is a primitive and defaults to 0.
     */
    @SerializedName("itemId")
    public Long itemId;

    @SerializedName("ringKeyword")
    public String ringKeyword;

    @SerializedName("banner")
    public String banner;

    @SerializedName("type")
    public int type;

    public Banner(Long itemId, String ringKeyword, String banner, int type) {
        this.itemId = itemId;
        this.ringKeyword = ringKeyword;
        this.banner = banner;
        this.type = type;
    }

    public Banner() {
    }

    public String getBanner() {
        return banner;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getRingKeyword() {
        return ringKeyword;
    }

    public int getType() {
        return type;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setRingKeyword(String ringKeyword) {
        this.ringKeyword = ringKeyword;
    }

    public void setType(int type) {
        this.type = type;
    }
}
