package com.quarolor.fantasy.today.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A ring category, both a row of the CATEGORY table and an item of the category list the server
 * returns (mapped by Gson field names).
 */
public class Category implements Serializable {

    private static final long serialVersionUID = 3L;

    @SerializedName("categoryId")
    public Long categoryId;

    @SerializedName("categoryName")
    public String categoryName;

    @SerializedName("categoryImg")
    public String categoryImg;

    @SerializedName("categorySort")
    public int categorySort;

    @SerializedName("categoryType")
    public int categoryType;

    public Category(Long categoryId, String categoryName, String categoryImg, int categorySort, int categoryType) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryImg = categoryImg;
        this.categorySort = categorySort;
        this.categoryType = categoryType;
    }

    public Category() {
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public int getCategorySort() {
        return categorySort;
    }

    public void setCategorySort(int categorySort) {
        this.categorySort = categorySort;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }
}
