/*
 * Stand-in for the IronSource SDK's internal type yc (test-suite layout); not the SDK. Only the SDK
 * itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

import android.view.View;
import android.view.ViewGroup;

public class yc {
    public ViewGroup OooO0OO;
    public View OooO0Oo;
}
