/*
 * Runnable that passes a stored Throwable to a stored Action1 when run. Both are checked for null
 * only inside run(), not when the object is built, so a null is reported only when run() executes.
 */
package app.ads.cache;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringLookup;

public final class ErrorActionRunnable implements Runnable {
    public final Action1 callback;
    public final Throwable error;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(callback, StringLookup.decode(-267812571442405L));
        Intrinsics.checkNotNullParameter(error, StringLookup.decode(-267786801638629L));
        // The action receives the very Throwable given to the constructor.
        callback.call(error);
    }

    public ErrorActionRunnable(Action1 action1, Throwable th) {
        callback = action1;
        error = th;
    }
}
