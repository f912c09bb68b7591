/*
 * Bundles a price, an id, an a1 string and a Play Billing Purchase into one Serializable object
 * that Gson maps by the keys a1, id, price and purchase. Every value is stored as given, with no
 * checks.
 */
package com.quarolor.fantasy.today.bean;

import com.android.billingclient.api.Purchase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseResultBean implements Serializable {
    @SerializedName("a1")
    private String a1;
    @SerializedName("id")
    private String id;
    @SerializedName("price")
    private String price;
    @SerializedName("purchase")
    private Purchase purchase;

    /**
     * Argument order is price, id, a1, purchase, which differs from the field order; three
     * adjacent Strings are easy to swap.
     */
    public PurchaseResultBean(String price, String id, String a1, Purchase purchase) {
        this.price = price;
        this.id = id;
        this.a1 = a1;
        this.purchase = purchase;
    }

    public String getA1() {
        return a1;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public void setA1(String a1) {
        this.a1 = a1;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }
}
