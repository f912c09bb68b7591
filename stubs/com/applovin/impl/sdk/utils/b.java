/*
 * Stand-in for the AppLovin MAX SDK's internal utility b; not the SDK. Only its nested callback
 * a_2, which the app's merged classes implement: told when an activity of the SDK's debugger has
 * been created.
 */
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
