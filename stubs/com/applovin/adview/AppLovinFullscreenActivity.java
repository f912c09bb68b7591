/*
 * Stand-in for the AppLovin MAX SDK's AppLovinFullscreenActivity (the screen a full-screen ad shows
 * in); not the SDK.
 */
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public void dismiss() {
        finish();
    }
}
