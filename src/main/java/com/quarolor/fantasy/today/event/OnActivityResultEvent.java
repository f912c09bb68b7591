/*
 * Wraps an activity result code and its optional Intent in one object, so code that gets an
 * activity result can pass both along together.
 */
package com.quarolor.fantasy.today.event;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OnActivityResultEvent implements Serializable{
    /**
     * May be null, because the constructor accepts a null Intent; check it before reading extras.
     */
    @Nullable
    @SerializedName("data")
    private Intent data;
    @SerializedName("resultCode")
    private int resultCode;

    public OnActivityResultEvent(int resultCode, @Nullable Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Nullable
    public Intent getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(@Nullable Intent data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
