package com.inmobi.media;

import java.util.Map;

/** Stand-in for the InMobi SDK's gc; not the SDK. */
public class gc {
    public static void b(String arg0, Map arg1) { }
}
