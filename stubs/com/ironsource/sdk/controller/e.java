/*
 * Stand-in for the IronSource SDK's internal controller manager e; not the SDK. Only the SDK itself
 * would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource.sdk.controller;

import android.content.Context;

import com.ironsource.c4;
import com.ironsource.u3;
import com.ironsource.v2;
import com.ironsource.wd;

public class e {
    public m OooO0oo;
    public String OooO0oO;

    public static m OooO00o(e manager, Context context, v2 config, wd settings, u3 loader,
            int timeout, c4 callback, String html, String appKey, String userId) {
        return new v();
    }

    public void OooO0Oo(String error) {
    }
}
