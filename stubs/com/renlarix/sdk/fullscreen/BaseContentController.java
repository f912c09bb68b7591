package com.renlarix.sdk.fullscreen;

/** Stand-in for the RenlaRix ad SDK's BaseContentController; not the SDK. */
public class BaseContentController {

    public static void OooO00o(BaseContentController arg0, ContentListener arg1) { }

    public interface ContentListener {
    }
}
