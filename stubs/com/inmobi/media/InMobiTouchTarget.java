/* Stand-in for the InMobi SDK's InMobiTouchTarget; not the SDK. */
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class InMobiTouchTarget {
    /** The stand-in handles no touch, so it leaves the event unconsumed. */
    public static boolean handleTouch(InMobiTouchTarget arg0, View arg1, MotionEvent arg2) {
        return false;
    }
}
