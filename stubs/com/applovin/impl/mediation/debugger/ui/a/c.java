/*
 * Stand-in for the AppLovin MAX SDK's internal debugger helper c; not the SDK. Only the two static
 * hooks the app's merged classes call once a debugger screen is created. The mediation debugger
 * is not rebuilt, so the screens get nothing to show.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

public final class c {
    private c() {
    }

    public static void OooO0O0(a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item, o sdk,
                               MaxDebuggerWaterfallKeywordsActivity activity) {
    }

    public static void OooO0OO(a_2 adUnit, com.applovin.impl.mediation.debugger.ui.d.a_2 item, o sdk,
                               MaxDebuggerAdUnitDetailActivity activity) {
    }
}
