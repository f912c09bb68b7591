/*
 * Stand-in for the IronSource SDK's internal type o9 (a file command); not the SDK. Only the SDK
 * itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

import org.json.JSONObject;

public class o9 {
    private final JSONObject command;

    public o9(JSONObject command) {
        this.command = command;
    }

    public String b() {
        return command.optString("functionName");
    }

    public JSONObject c() {
        return command.optJSONObject("functionParams");
    }

    public JSONObject e() {
        return new JSONObject();
    }
}
