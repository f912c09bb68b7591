/*
 * Runnable with three modes picked by kind. Mode 0 passes an Exception to an Action1, and mode 1
 * hands an analytics Event to ScreenTransitionHandler.handleEvent. Any other value calls
 * EventDispatcher.OooO0o with the stored listener.
 */
package app.ads.cache;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import io.bidmachine.analytics.entity.Event;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

import app.transition.ScreenTransitionHandler;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringLookup;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Action1 action1 = (Action1) target;
                    Exception e = (Exception) extra;
                    // Both values must be non-null, or run throws before the action is called.
                    Intrinsics.checkNotNullParameter(action1, StringLookup.decode(-267902765755621L));
                    Intrinsics.checkNotNullParameter(e, StringLookup.decode(-267808276475109L));
                    action1.call(e);
                    return;
                }
            case 1:
                ScreenTransitionHandler.handleEvent((ScreenTransitionHandler) target, (Event) extra);
                return;
            // Catches every kind besides 0 and 1, so a bad kind is treated as a dispatcher call
            // and fails on the cast.
            default:
                DrmSessionEventListener.EventDispatcher.OooO0o((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) extra);
                return;
        }
    }

    /**
     * Target first, then the extra, then the kind.
     */
    public EventRunnable(Object obj, Object t, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = t;
    }
}
