/* Stand-in for the BidMachine SDK's c; not the SDK. */
package io.bidmachine.rendering.internal.view;

import android.view.View;

public class c {
    public static void OooO0O0(c arg0, View arg1) { }
}
