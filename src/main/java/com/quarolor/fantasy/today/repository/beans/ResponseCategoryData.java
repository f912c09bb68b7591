/*
 * Category list response: Gson fills results with Category entities from "results" and reads the
 * numeric status from "status".
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;
import com.quarolor.fantasy.today.greendao.Category;

import java.io.Serializable;
import java.util.List;

public class ResponseCategoryData implements Serializable {

    @SerializedName("results")
    public List<Category> results;
    @SerializedName("status")
    public int status;

}
