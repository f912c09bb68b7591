/*
 * Stand-in for the IronSource SDK's internal type ld (web view wrapper); not the SDK. Only the SDK
 * itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

import android.view.View;

public class ld {
    public boolean OooO0o;

    public void b() {
    }

    public View c() {
        return null;
    }

    public View d() {
        return null;
    }
}
