package com.quarolor.fantasy.today.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One subscription product of the subscription table: its product id and the price shown while
 * the store's own price is not known yet.
 */
public class SubDetailBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("price")
    private String price;

    public String getId() {
        return this.id;
    }

    public String getPrice() {
        return this.price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
