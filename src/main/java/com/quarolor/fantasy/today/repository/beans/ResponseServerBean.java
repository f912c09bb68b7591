/*
 * One server setting as a key/value pair of Strings, read from the lower-case "keyname" and
 * "keyvalue" keys.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseServerBean implements Serializable {

    @SerializedName("keyname")
    public String keyName;
    @SerializedName("keyvalue")
    public String keyValue;

}
