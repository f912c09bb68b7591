/*
 * Stand-in for the IronSource SDK's internal type qa (network state listener); not the SDK. Only
 * the SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

import org.json.JSONObject;

public interface qa {
    void a(JSONObject state);
}
