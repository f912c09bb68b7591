/*
 * Keeps a purchase's data and signature strings Base64-encoded in its fields, so Gson and Java
 * serialization write the encoded form, while the getters hand back the decoded text.
 */
package com.quarolor.fantasy.today.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseData implements Serializable {
    @SerializedName("data")
    private String data;
    @SerializedName("signature")
    private String signature;

    /**
     * Goes through the setters so that constructor arguments are encoded too.
     */
    public PurchaseData(String data, String signature) {
        setData(data);
        setSignature(signature);
    }

    /**
     * Decodes with the platform default charset, which matches setData; an empty or null field
     * gives "".
     */
    public String getData() {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        return new String(Base64.decode(data.getBytes(), Base64.NO_WRAP));
    }

    public String getSignature() {
        if (TextUtils.isEmpty(signature)) {
            return "";
        }
        return new String(Base64.decode(signature.getBytes(), Base64.NO_WRAP));
    }

    public void setData(String data) {
        // Null and empty input both become "", so getData never returns null; for example "abc" is
        // stored as "YWJj".
        if (TextUtils.isEmpty(data)) {
            this.data = "";
        } else {
            this.data = Base64.encodeToString(data.getBytes(), Base64.NO_WRAP);
        }
    }

    public void setSignature(String signature) {
        if (TextUtils.isEmpty(signature)) {
            this.signature = "";
        } else {
            this.signature = Base64.encodeToString(signature.getBytes(), Base64.NO_WRAP);
        }
    }
}
