/*
 * Stand-in for the IronSource SDK's internal type b5 (file store); not the SDK. Only the SDK itself
 * would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

import org.json.JSONObject;

public class b5 {
    public void a(o7 file, String url, int connectTimeout, int readTimeout, db callback) {
    }

    public void a(o7 file) {
    }

    public void a(o7 file, JSONObject attributes) {
    }

    public void b(o7 file) {
    }

    public JSONObject c(o7 file) {
        return new JSONObject();
    }

    public long d(o7 file) {
        return 0;
    }
}
