/*
 * Stand-in for the IronSource SDK's ControllerActivity (the screen its ads show in); not the SDK.
 */
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
    public void onCloseRequested() {
        finish();
    }
}
