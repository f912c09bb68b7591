/* Stand-in for the Vungle (Liftoff) SDK's VungleAds entry point; not the SDK. */
package com.vungle.ads;

import android.content.Context;

public class VungleAds {
    public static final Companion Companion = new Companion();

    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    /** Initialises: reports success to the listener on the main thread. */
    public static void init(Context context, String appId, final InitializationListener listener) {
        BaseAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isInitialized() {
            return VungleAds.isInitialized();
        }
    }
}
