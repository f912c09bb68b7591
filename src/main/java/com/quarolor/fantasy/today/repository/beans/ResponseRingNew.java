/*
 * Main screen payload: banner and mainPage lists of ResponseRing plus a total count, with a fixed
 * serialization version id.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRingNew implements Serializable {

    private static final long serialVersionUID = 667L;

    @SerializedName("banner")
    public List<ResponseRing> banner;
    @SerializedName("mainPage")
    public List<ResponseRing> mainPage;
    @SerializedName("totalNumber")
    public int totalNumber;

}
