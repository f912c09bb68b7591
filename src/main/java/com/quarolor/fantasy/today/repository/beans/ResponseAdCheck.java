/*
 * Response fragment Gson fills from the n_, f_ and b_ keys, where each prefix pairs a day count
 * with a pass flag. Missing keys leave the ints at 0 and the booleans false.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdCheck implements Serializable {

    @SerializedName("n_day")
    public int n_day;
    @SerializedName("f_day")
    public int f_day;
    @SerializedName("b_day")
    public int b_day;
    @SerializedName("n_ispass")
    public boolean n_ispass;
    @SerializedName("f_ispass")
    public boolean f_ispass;
    @SerializedName("b_ispass")
    public boolean b_ispass;

}
