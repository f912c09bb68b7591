/* Stand-in for the RenlaRix ad SDK's ExtendedController; not the SDK. */
package com.renlarix.sdk.ad.rendering;

public class ExtendedController {
    public interface AdCloseListener {
        void onAdClosed();
    }
}
