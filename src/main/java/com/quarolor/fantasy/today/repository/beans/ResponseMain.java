/*
 * Top-level response pairing a status code with a ResponseRingNew result that holds banner and
 * main-page rings.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseMain implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("result")
    public ResponseRingNew result;

}
