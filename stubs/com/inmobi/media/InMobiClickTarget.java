/* Stand-in for the InMobi SDK's InMobiClickTarget; not the SDK. */
package com.inmobi.media;

import android.view.View;

public class InMobiClickTarget {
    public static void handleClick(InMobiClickTarget arg0, View arg1) { }
}
