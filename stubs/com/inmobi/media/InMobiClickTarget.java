package com.inmobi.media;

import android.view.View;

/** Stand-in for the InMobi SDK's InMobiClickTarget; not the SDK. */
public class InMobiClickTarget {
    public static void handleClick(InMobiClickTarget arg0, View arg1) { }
}
