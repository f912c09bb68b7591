/*
 * Stand-in for the IronSource SDK's internal type n2 (network connection watcher); not the SDK.
 * Only the SDK itself would hand the app one, so its members do nothing beyond what their types
 * need.
 */
package com.ironsource;

import android.content.Context;

import org.json.JSONObject;

public abstract class n2 {
    public n2(JSONObject config, Context context) {
    }

    public abstract void a();

    public abstract void a(String networkType, JSONObject connectionInfo);

    public abstract void b(String networkType, JSONObject connectionInfo);
}
