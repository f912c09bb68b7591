package com.inmobi.media;

import android.content.Context;

/** Stand-in for the InMobi SDK's bd; not the SDK. */
public class bd {
    public static void e(Context arg0) { }
}
