/* Stand-in for the RenlaRix ad SDK's AdRefresher; not the SDK. */
package com.renlarix.sdk.internal;

public class AdRefresher {
    public interface Listener {
        void onAdRefresh();
    }
}
