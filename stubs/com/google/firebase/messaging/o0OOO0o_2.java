package com.google.firebase.messaging;

import android.os.Bundle;

/*
 * Stand-in for FCM's notification parameters (Firebase is not available here): reads a message's
 * display part from its extras ("gcm.n.*" or "gcm.notification.*" keys).
 */
public final class o0OOO0o_2 {
    public final Bundle OooO00o;

    public o0OOO0o_2(Bundle extras) {
        this.OooO00o = extras;
    }

    /** True when the message has a display part to show. */
    public static boolean OooO0o(Bundle extras) {
        for (String key : extras.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }

    /** The display value of the given name ("title", "body"...), or null. */
    public String getString(String name) {
        String value = OooO00o.getString("gcm.n." + name);
        return value != null ? value : OooO00o.getString("gcm.notification." + name);
    }
}
