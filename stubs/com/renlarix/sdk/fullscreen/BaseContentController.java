/* Stand-in for the RenlaRix ad SDK's BaseContentController; not the SDK. */
package com.renlarix.sdk.fullscreen;

public class BaseContentController {
    public static void OooO00o(BaseContentController arg0, ContentListener arg1) { }

    public interface ContentListener {
    }
}
