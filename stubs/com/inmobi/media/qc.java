package com.inmobi.media;

import java.util.Map;

import java.util.HashMap;

/** Stand-in for the InMobi SDK's qc; not the SDK. */
public class qc {
    public static void b(HashMap arg0) { }
    public static void a(Map arg0) { }
}
