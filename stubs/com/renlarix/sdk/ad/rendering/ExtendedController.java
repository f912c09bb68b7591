package com.renlarix.sdk.ad.rendering;

/** Stand-in for the RenlaRix ad SDK's ExtendedController; not the SDK. */
public class ExtendedController {

    public interface AdCloseListener {
        void onAdClosed();
    }
}
