package com.inmobi.media;

import android.view.View;
import android.view.MotionEvent;
/** Stand-in for the InMobi SDK's InMobiTouchTarget; not the SDK. */
public class InMobiTouchTarget {
    public static Object handleTouch(InMobiTouchTarget arg0, View arg1, MotionEvent arg2) { return null; }
}
