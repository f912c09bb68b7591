/* Stand-in for the RenlaRix ad SDK's RenlaRix entry point; not the SDK. */
package com.renlarix.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;

public class RenlaRix {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static RenlaRixPrivacyPreferences privacyPreferences;

    public static void OooO00o(SdkInitListener arg0) { }

    public static void setPrivacyPreferences(RenlaRixPrivacyPreferences preferences) {
        privacyPreferences = preferences;
    }

    /** Initialises: reports success to the listener on the main thread. */
    public static void init(Context context, String appKey, final SdkInitListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }
        });
    }
}
