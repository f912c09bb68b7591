/*
 * Stand-in for the IronSource SDK's internal type p9 (answers a file command); not the SDK. Only
 * the SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

import org.json.JSONObject;

public class p9 {
    private final n9 listener;

    public p9(n9 listener) {
        this.listener = listener;
    }

    public void a(o9 request, JSONObject error) {
    }

    public void b(o9 request, JSONObject result) {
    }
}
