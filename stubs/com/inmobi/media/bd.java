/* Stand-in for the InMobi SDK's bd; not the SDK. */
package com.inmobi.media;

import android.content.Context;

public class bd {
    public static void e(Context arg0) { }
}
