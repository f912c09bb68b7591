/* Stand-in for the InMobi SDK's InMobiAppSetIdReceiver; not the SDK. */
package com.inmobi.media;

public class InMobiAppSetIdReceiver {
    public static void onAppSetIdInfo(Object arg0) { }
}
