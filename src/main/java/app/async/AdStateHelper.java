/*
 * Provides two shared AdStateHelper instances and some static helpers. As a component factory, an
 * instance hands out the UI executor, and as an activity-result callback it takes a Void result.
 * The static helpers report an event through a tracker and turn a loading-state number into its
 * label.
 */
package app.async;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;
import com.google.firebase.components.Oooo0_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.d5;

import java.util.concurrent.ScheduledExecutorService;

import app.ringtone.category.RingListFragment;

import kotlin.jvm.internal.Intrinsics;
public final class AdStateHelper implements OooO_2, ActivityResultCallback {
    /**
     * primary and secondary are separate instances of a class with no fields, so they behave alike
     * and differ only by identity.
     */
    public static final AdStateHelper primary = new AdStateHelper();
    public static final AdStateHelper secondary = new AdStateHelper();

    /**
     * Intrinsics.checkNotNullExpressionValue runs before tracker.c, so the tracker receives the payload under that
     * id only once the check has returned.
     */
    public static void reportEvent(String event, d5 tracker, String payload) {
        String id = a_2.j();
        // If a_2.j() returns null, this throws with event as the expression text in the message,
        // and the tracker is not called.
        Intrinsics.checkNotNullExpressionValue(id, event);

        tracker.c(id, payload);
    }

    /**
     * Gets a string description of the given loading state value.
     */
    public static String describeState(int i) {
        // Values 1 to 8 map in order, so 4 gives FIRST_AUCTION. Zero, negatives and anything above
        // 8 give the four-letter text "null", not a null reference.
        return i == 1 ? "NONE"
                : i == 2 ? "READY_TO_LOAD"
                : i == 3 ? "STARTED_LOADING"
                : i == 4 ? "FIRST_AUCTION"
                : i == 5 ? "AUCTION"
                : i == 6 ? "LOADING"
                : i == 7 ? "RELOADING"
                : i == 8 ? "LOADED"
                : "null";
    }

    @Override
    public Object OooO00o(OooO0OO_2 container) {
        Oooo0_2<ScheduledExecutorService> adUnlockCallback = ExecutorsRegistrar.OooO00o;
        // The container is not consulted, so every call returns the same UiExecutor.INSTANCE.
        return UiExecutor.INSTANCE;
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast accepts null. A non-null result of another type throws ClassCastException.
        Void ignored = (Void) result;
        int  initialValueInt = RingListFragment.INITIAL_VALUE;
    }
}
