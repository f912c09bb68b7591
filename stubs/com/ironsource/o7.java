/*
 * Stand-in for the IronSource SDK's internal type o7 (a file the controller handles); not the SDK.
 * Only the SDK itself would hand the app one, so its members do nothing beyond what their types
 * need.
 */
package com.ironsource;

import org.json.JSONObject;

import java.io.File;

public class o7 extends File {
    public o7(String path) {
        super(path);
    }

    public o7(String parent, String name) {
        super(parent, name);
    }

    public JSONObject a() {
        return new JSONObject();
    }
}
