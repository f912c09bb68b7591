/*
 * A deferred task holds two untyped objects and an int type, then runs one of four unrelated
 * bodies when executed. The type selects which static helper receives the held objects, or, for
 * type 2, attaches views. Both held objects are cast at run time, so the type must match what was
 * stored; otherwise a ClassCastException is thrown when the task runs.
 */
package com.applovin.exoplayer2.d;

import android.view.ViewGroup;

import com.inmobi.media.cb;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yc;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

import kotlin.jvm.internal.Intrinsics;
public final class OooOOOO_2 implements Runnable {
    // Selects which of the shared task bodies this instance runs.
    public final int OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public OooOOOO_2(Object target, Object argument, int type) {
        OooO0oO = type;
        OooO0oo = target;
        OooO = argument;
    }

    @Override
    public final void run() {
        switch (OooO0oO) {
            case 0:
                g.a_2.OooO0OO((g.a_2) OooO0oo, (g) OooO);
                return;
            case 1:
                cb.a((cb) OooO0oo, (String) OooO);
                return;
            case 2:
                {
                    yc layout = (yc) OooO0oo;
                    TestSuiteActivity testSuiteActivity = (TestSuiteActivity) OooO;
                    // Throws NullPointerException naming "this$0" if no layout was stored.
                    Intrinsics.checkNotNull(layout, "this$0");
                    ViewGroup viewGroup = layout.OooO0OO;
                    // The inner view is added to the layout's group only when that group exists,
                    // and the group is then added to the activity's container.
                    if (viewGroup != null) {
                        viewGroup.addView(layout.OooO0Oo);
                    }
                    testSuiteActivity.getContainer().addView(layout.OooO0OO);
                    return;
                }
            // Any type other than 0, 1 or 2 runs this MRAID branch.
            default:
                MRAIDNativeFeatureProvider.OooO00o((MRAIDNativeFeatureProvider) OooO0oo, (String) OooO);
                return;
        }
    }
}
