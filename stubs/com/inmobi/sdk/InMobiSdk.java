/* Stand-in for the InMobi SDK's InMobiSdk entry point; not the SDK. */
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    public static final String IM_GDPR_CONSENT_IAB = "gdpr_consent";

    private static boolean initialized;

    public static boolean isSDKInitialized() {
        return initialized;
    }

    /** Initialises: reports completion with no error on the main thread. */
    public static void init(Context context, String accountId, JSONObject consent,
                            final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (listener != null) {
                    listener.onInitializationComplete(null);
                }
            }
        });
    }
}
