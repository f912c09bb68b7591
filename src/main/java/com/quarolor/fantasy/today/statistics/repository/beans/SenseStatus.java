package com.quarolor.fantasy.today.statistics.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the sense config the server returns, keyed by its name: whether it is on.
 */
public class SenseStatus implements Serializable {

    @SerializedName("status")
    public int status;
}
