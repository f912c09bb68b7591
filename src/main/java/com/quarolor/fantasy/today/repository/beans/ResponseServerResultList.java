/*
 * Generic coded list. Gson builds T elements only when given the full parameterized type, such as
 * a TypeToken.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseServerResultList<T> implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public List<T> results;

}
