/* Stand-in for the InMobi SDK's InMobiContextTask; not the SDK. */
package com.inmobi.media;

import android.content.Context;

public class InMobiContextTask {
    public static void runWithContext(InMobiContextTask arg0, Context arg1) { }
}
