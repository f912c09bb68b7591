/*
 * Serializable value object holding one cached category page: its ring ids, page number, maxNumber
 * and cacheTime. Gson names each JSON key, and the object can also be passed through Java
 * serialization. It has a constructor plus plain getters and setters and does no work of its own.
 */
package com.quarolor.fantasy.today.ui.activity.category.categoryContentPage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CacheCategoryBean implements Serializable {
    /**
     * The explicit keys equal the field names, so a renamed field still reads and writes the same
     * JSON.
     */
    @SerializedName("ringIds")
    private List<Long> ringIds;
    @SerializedName("page")
    private int page;
    @SerializedName("maxNumber")
    private int maxNumber;
    @SerializedName("cacheTime")
    private long cacheTime;

    public CacheCategoryBean(List<Long> ringIds, int page, int maxNumber, long cacheTime) {
        // The list is stored by reference, so later changes to the caller's list show up here.
        this.ringIds = ringIds;
        this.page = page;
        this.maxNumber = maxNumber;
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getPage() {
        return page;
    }

    public List<Long> getRingIds() {
        return ringIds;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRingIds(List<Long> ringIds) {
        this.ringIds = ringIds;
    }
}
