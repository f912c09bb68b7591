package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The config server's reply wrapper: a code, a status (200 on success) and the data.
 */
public class ResponseResult<T> implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("status")
    public int status;
    @SerializedName("data")
    public T data;
}
