/*
 * Groups small static helpers for building strings, logging, and turning an ad state code from 1
 * to 6 into its name, along with a Firebase component factory that hands out a scheduled executor.
 * The two state-name methods share one mapping and differ only for codes outside 1 to 6: one
 * raises a NullPointerException, and the other returns the text "null".
 */
package androidx.profileinstaller;

import com.applovin.exoplayer2.l.q;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class OooO0O0_2 implements com.google.firebase.components.OooO_2 {
    public static final OooO0O0_2 OooO0oO = new OooO0O0_2();

    /**
     * Concatenates the two values, so ("retry=", 3) gives "retry=3".
     */
    public static String OooO0O0(String prefix, long value) {
        return prefix + value;
    }

    public static void OooO0OO(String message, String suffix, String tag) {
        // String.valueOf turns a null message into "null" before the suffix is added.
        q.c(tag, String.valueOf(message) + suffix);
    }

    public static String OooO0Oo(int state) {
        if (state == 1) {
            return "STATE_NOT_INITIALIZED";
        }
        if (state == 2) {
            return "STATE_READY_TO_LOAD";
        }
        if (state == 3) {
            return "STATE_AUCTION";
        }
        if (state == 4) {
            return "STATE_LOADING_SMASHES";
        }
        if (state == 5) {
            return "STATE_READY_TO_SHOW";
        }
        if (state == 6) {
            return "STATE_SHOWING";
        }
        // throw null raises a NullPointerException for 0, 7 or any other unmapped code.
        throw null;
    }

    public static String OooO0o0(int state) {
        if (state == 1) {
            return "STATE_NOT_INITIALIZED";
        }
        if (state == 2) {
            return "STATE_READY_TO_LOAD";
        }
        if (state == 3) {
            return "STATE_AUCTION";
        }
        if (state == 4) {
            return "STATE_LOADING_SMASHES";
        }
        if (state == 5) {
            return "STATE_READY_TO_SHOW";
        }
        if (state == 6) {
            return "STATE_SHOWING";
        }
        return "null";
    }

    @Override // com.google.firebase.components.OooO_2
    public Object OooO00o(com.google.firebase.components.OooO0OO_2 container) {
        // The container is not consulted; the result comes from ExecutorsRegistrar.OooO00o and is
        // cast to ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.OooO00o.get();
    }
}
