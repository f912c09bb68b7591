/*
 * Stand-in for the IronSource SDK's TestSuiteActivity (its integration test screen); not the SDK.
 * Only the fields and members the app's merged runnables touch.
 */
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.ld;

public class TestSuiteActivity extends Activity {
    public static int OooOO0;

    public ViewGroup OooO0oO;
    public ld OooO0oo;

    public ViewGroup getContainer() {
        return OooO0oO;
    }

    public FrameLayout.LayoutParams OooO00o() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
