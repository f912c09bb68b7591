/*
 * Page of Ring entities read by Gson from "rings", together with a "totalNumber" count.
 * totalNumber is a separate value, not derived from rings.size(), and stays 0 when its key is
 * absent.
 */
package com.quarolor.fantasy.today.repository.beans;

import com.google.gson.annotations.SerializedName;
import com.quarolor.fantasy.today.greendao.Ring;

import java.io.Serializable;
import java.util.List;

public class ResponseCategoryList implements Serializable {

    @SerializedName("rings")
    private List<Ring> rings;
    @SerializedName("totalNumber")
    private int totalNumber;

    public List<Ring> getRings() {
        return rings;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setRings(List<Ring> rings) {
        this.rings = rings;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
