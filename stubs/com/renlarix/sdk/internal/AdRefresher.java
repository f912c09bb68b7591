package com.renlarix.sdk.internal;

/** Stand-in for the RenlaRix ad SDK's AdRefresher; not the SDK. */
public class AdRefresher {

    public interface Listener {
        void onAdRefresh();
    }
}
