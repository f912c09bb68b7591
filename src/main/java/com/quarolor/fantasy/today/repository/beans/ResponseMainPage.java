/*
 * Main page payload of Ring entities read from "rings", with a total count stored apart from the
 * list.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;
import com.quarolor.fantasy.today.greendao.Ring;

import java.io.Serializable;
import java.util.List;

public class ResponseMainPage implements Serializable {

    @SerializedName("rings")
    public List<Ring> rings;
    @SerializedName("totalNumber")
    public int totalNumber;

}
