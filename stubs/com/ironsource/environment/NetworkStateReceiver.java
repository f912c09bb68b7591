/*
 * Stand-in for the IronSource SDK's internal NetworkStateReceiver; not the SDK. Only the SDK itself
 * would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource.environment;

import com.ironsource.qa;

import org.json.JSONObject;

public class NetworkStateReceiver {
    public qa OooO0O0;
    public JSONObject OooO0OO;
}
