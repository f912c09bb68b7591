/*
 * Record read by Gson with query, countryCode, lat and lon, all held as Strings. Callers must
 * parse lat and lon before any numeric use.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseNewIp implements Serializable {

    @SerializedName("query")
    public String query;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("lat")
    public String lat;
    @SerializedName("lon")
    public String lon;

}
