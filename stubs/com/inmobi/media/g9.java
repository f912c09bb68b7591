/* Stand-in for the InMobi SDK's g9; not the SDK. */
package com.inmobi.media;

import android.view.View;

/* The SDK's end-card layout is a FrameLayout; the app's click handler casts its layout to it. */
public class g9 extends android.widget.FrameLayout {
    public g9(android.content.Context context) { super(context); }
    public static void a(g9 arg0, View arg1) { }
}
