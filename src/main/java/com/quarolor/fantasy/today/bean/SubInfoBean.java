/*
 * Pairs two SubDetailBean values that Gson reads from the JSON keys month and year; either one
 * stays null when its key is absent.
 */
package com.quarolor.fantasy.today.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubInfoBean implements Serializable {
    @SerializedName("month")
    private SubDetailBean month;
    @SerializedName("year")
    private SubDetailBean year;

    public SubDetailBean getMonth() {
        return this.month;
    }

    public SubDetailBean getYear() {
        return this.year;
    }

    public void setMonth(SubDetailBean month) {
        this.month = month;
    }

    public void setYear(SubDetailBean year) {
        this.year = year;
    }
}
