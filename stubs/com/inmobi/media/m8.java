/* Stand-in for the InMobi SDK's m8; not the SDK. */
package com.inmobi.media;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class m8 {
    public static void a(m8 arg0, u8 arg1, ViewGroup arg2) { }
    public static void a(WeakReference arg0) { }
    public static void b(WeakReference arg0) { }
}
