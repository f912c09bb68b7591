/* Stand-in for the InMobi SDK's b; not the SDK. */
package com.inmobi.ads.controllers;

import android.widget.RelativeLayout;
import com.inmobi.ads.AdMetaInfo;

public class b {
    public static void a(b arg0, RelativeLayout arg1) { }
    public static void a(b arg0, AdMetaInfo arg1) { }
    public static void a(b arg0) { }
    public static void b(b arg0, AdMetaInfo arg1) { }
}
