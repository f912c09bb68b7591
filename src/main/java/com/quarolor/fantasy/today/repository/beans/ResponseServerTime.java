/*
 * Server time response: a nested status object under "result", and the timestamp under "currentts"
 * kept as a String.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseServerTime implements Serializable {

    @SerializedName("result")
    public State result;
    @SerializedName("currentts")
    public String currentts;

    /**
     * Static, so Gson can build it without an outer instance.
     */
    public static class State implements Serializable {
        @SerializedName("status")
        public int status;
    }

}
