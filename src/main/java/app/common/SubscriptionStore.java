/*
 * Lazily created singleton holding a multi-process SharedPreferences handle named profile_setting,
 * used to read and write its sub_status long. isSubscribed is static and consults
 * OooO00o_2.OooO00o() rather than this store.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.graphics.OooO00o_2;

import app.bridge.AppEnvironment;

public final class SubscriptionStore {
    public final static Object lock = new Object();
    public static SubscriptionStore instance = null;
    /**
     * Initialised during construction, so the first getInstance call needs AppEnvironment's
     * context to be available.
     */
    public SharedPreferences prefs = AppEnvironment.getInstance().getContext().getSharedPreferences("profile_setting", Context.MODE_MULTI_PROCESS);

    public SubscriptionStore() {
    }

    public static SubscriptionStore getInstance() {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new SubscriptionStore();
                }
            }
        }

        return instance;
    }

    /**
     * True only when OooO00o_2.OooO00o(), the stored sub_status, is exactly 3.
     */
    public static boolean isSubscribed() {
        return OooO00o_2.OooO00o() == 3L;
    }

    public void ensurePrefs() {
        // Reopens the preferences only when the public prefs field has been set to null.
        if (prefs == null) {
            prefs = AppEnvironment.getInstance().getContext().getSharedPreferences("profile_setting", Context.MODE_MULTI_PROCESS);
        }
    }

    public Long getSubStatus() {
        ensurePrefs();
        // Returns 0 when sub_status was never written.
        return prefs.getLong("sub_status", 0L);
    }

    public void setSubStatus(long status) {
        ensurePrefs();
        // Writes the value twice: apply() queues an asynchronous write, and commit() writes
        // synchronously before returning.
        prefs.edit().putLong("sub_status", status).apply();
        prefs.edit().putLong("sub_status", status).commit();
    }
}
