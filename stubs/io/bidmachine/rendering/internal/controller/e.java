/* Stand-in for the BidMachine SDK's e; not the SDK. */
package io.bidmachine.rendering.internal.controller;

import android.view.View;
import io.bidmachine.rendering.internal.adform.a_2;

public class e {
    public static void OooO00o(a_2 arg0, View arg1) { }

    public static class OooOO0_2 {
        public static void OooO00o(OooOO0_2 arg0) { }
    }
}
