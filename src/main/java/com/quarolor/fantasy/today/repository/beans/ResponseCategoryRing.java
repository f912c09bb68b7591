/*
 * Ring category response: results holds ResponseRing entries, and a status code and a total count
 * are read from their own keys.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCategoryRing implements Serializable {

    @SerializedName("results")
    public List<ResponseRing> results;
    @SerializedName("status")
    public int status;
    @SerializedName("totalNumber")
    public int totalNumber;

}
