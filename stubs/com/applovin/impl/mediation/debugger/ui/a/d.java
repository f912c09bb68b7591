/*
 * Stand-in for the AppLovin MAX SDK's internal debugger helper d; not the SDK. Only the two static
 * hooks the app's merged classes call once a debugger screen is created. The mediation debugger
 * is not rebuilt, so the screens get nothing to show.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class d {
    private d() {
    }

    public static void OooO00o(a_2 adUnit, o sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void OooO0OO(a_2 adUnit, o sdk, MaxDebuggerAdUnitWaterfallsListActivity activity) {
    }
}
