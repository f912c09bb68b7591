/*
 * Runnable that stores a target, an extra argument and a kind, and on run applies the target to
 * the extra in one of four ways. Kinds 0 and 1 call an Action1 with a Map or an Exception. Kind 2
 * and any higher value go to static methods on DrmSessionEventListener.EventDispatcher and
 * AdsMediaSource.OooO0O0_2. Nothing happens until run is called, so the work runs on whichever
 * thread calls it.
 */
package app.ads.cache;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringLookup;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Action1 action1 = (Action1) target;
                    Map map = (Map) extra;
                    // Both the action and the map must be non-null, or run throws before the
                    // action is called.
                    Intrinsics.checkNotNullParameter(action1, StringLookup.decode(-268851953528037L));
                    Intrinsics.checkNotNullParameter(map, StringLookup.decode(-269315809996005L));
                    action1.call(map);
                    return;
                }
            case 1:
                {
                    Action1 action12 = (Action1) target;
                    Exception e = (Exception) extra;
                    // Unlike kind 0, a null action is skipped quietly, and a null exception is
                    // passed on without a check.
                    if (action12 != null) {
                        action12.call(e);
                        return;
                    }
                    return;
                }
            case 2:
                DrmSessionEventListener.EventDispatcher.OooO0O0((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) extra);
                return;
            default:
                // Any kind of 3 or above takes this branch.
                AdsMediaSource.OooO0O0_2.OooO00o((AdsMediaSource.OooO0O0_2) target, (MediaSource.MediaPeriodId) extra);
                return;
        }
    }

    /**
     * The order is target, extra, then kind.
     */
    public ActionRunnable(Object obj, Object t, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = t;
    }
}
