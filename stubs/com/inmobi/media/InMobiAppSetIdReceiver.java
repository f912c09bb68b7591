package com.inmobi.media;

/** Stand-in for the InMobi SDK's InMobiAppSetIdReceiver; not the SDK. */
public class InMobiAppSetIdReceiver {
    public static void onAppSetIdInfo(Object arg0) { }
}
