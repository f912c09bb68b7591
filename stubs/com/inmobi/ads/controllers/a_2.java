package com.inmobi.ads.controllers;

import org.json.JSONObject;
import com.inmobi.media.cb;
import android.content.Context;
/** Stand-in for the InMobi SDK's a_2; not the SDK. */
public class a_2 {
    public static String j() { return null; }
    public static void a(Context arg0, a_2 arg1) { }
    public static void a(a_2 arg0, JSONObject arg1) { }
    public static void b(a_2 arg0, cb arg1) { }
    public static void d(a_2 arg0) { }
}
