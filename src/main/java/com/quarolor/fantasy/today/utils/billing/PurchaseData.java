/*
 * Holds a purchase's JSON and signature for Gson serialization. Each field is stored
 * Base64-encoded in the setters and decoded back in the getters, so serialized output carries only
 * the encoded text.
 */
package com.quarolor.fantasy.today.utils.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseData implements Serializable {
    @SerializedName("data")
    private String data;
    @SerializedName("signature")
    private String signature;

    public PurchaseData(String data, String signature) {
        setData(data);
        setSignature(signature);
    }

    public void setData(String data) {
        // Null and empty input both store "", and the getters map "" back to "", so a null input
        // reads back as empty rather than null.
        if (TextUtils.isEmpty(data)) {
            this.data = "";
        }
        else {
            // Flag 2 is Base64.NO_WRAP, so the stored text has no line breaks. Bytes use the
            // default charset in both directions, so encoding and decoding must agree on it.
            this.data = Base64.encodeToString(data.getBytes(), 2);
        }
    }

    public void setSignature(String signature) {
        if (TextUtils.isEmpty(signature)) {
            this.signature = "";
        }
        else {
            this.signature = Base64.encodeToString(signature.getBytes(), 2);
        }
    }

    public String getData() {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        return new String(Base64.decode(data.getBytes(), 2));
    }

    public String getSignature() {
        if (TextUtils.isEmpty(signature)) {
            return "";
        }
        return new String(Base64.decode(signature.getBytes(), 2));
    }
}
