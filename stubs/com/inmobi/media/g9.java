/* Stand-in for the InMobi SDK's g9; not the SDK. */
package com.inmobi.media;

import android.view.View;

public class g9 {
    public static void a(g9 arg0, View arg1) { }
}
