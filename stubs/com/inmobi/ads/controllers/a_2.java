/* Stand-in for the InMobi SDK's a_2; not the SDK. */
package com.inmobi.ads.controllers;

import android.content.Context;
import com.inmobi.media.cb;
import org.json.JSONObject;

import java.util.UUID;

public class a_2 {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    /** An id made once per process. */
    public static String j() {
        return SESSION_ID;
    }
    public static void a(Context arg0, a_2 arg1) { }
    public static void a(a_2 arg0, JSONObject arg1) { }
    public static void b(a_2 arg0, cb arg1) { }
    public static void d(a_2 arg0) { }
    public static void a(a_2 arg0, Object arg1, Object arg2) { }
}
