/*
 * Response of ResponseRing entries under "results", plus a numeric status that stays 0 when
 * missing.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseMainRing implements Serializable {

    @SerializedName("results")
    public List<ResponseRing> results;
    @SerializedName("status")
    public int status;

}
