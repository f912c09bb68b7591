/* Stand-in for the InMobi SDK's InMobiAdActivity; not the SDK. */
package com.inmobi.ads.rendering;

import android.view.MotionEvent;
import android.view.View;

public class InMobiAdActivity {
    /** The stand-in handles no touch, so it leaves the event unconsumed. */
    public static boolean b(InMobiAdActivity arg0, View arg1, MotionEvent arg2) {
        return false;
    }
}
