package androidx.core.graphics;

import app.common.SubscriptionStore;

/**
 * Small shared helpers of the app. OooO00o gives the stored subscription status (3 means
 * subscribed), the value every VIP check compares.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static long OooO00o() {
        return SubscriptionStore.getInstance().getSubStatus();
    }
}
