/* Stand-in for the Flurry SDK's ConfigStorage: holds nothing; not the SDK. */
package com.flurry.sdk;

import android.content.SharedPreferences;

public class ConfigStorage {
    /** No preferences are kept by the stand-in. */
    public SharedPreferences preferences;

    public String getPublicKey() {
        return null;
    }

    public void clear() {
    }
}
