/* Stand-in for the RenlaRix ad SDK's AdController; not the SDK. */
package com.renlarix.sdk;

import java.util.Map;

public class AdController {
    public void onAdLifecycleEvent(AdLifecycleEvent arg0, ExtendedAdType arg1, Map arg2) { }

    public interface FullscreenAdBridge {
        void onAdClosed();
    }
}
