/*
 * Hands a fixed boolean to an Action1 when run. This lets a result computed on one thread be
 * delivered through a Handler post on another, as DownloadRestoreCallback does on the main looper.
 */
package app.billing.flow;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

public final class BooleanCallbackTask implements Runnable {
    public final Action1 callback;
    public final boolean flag;

    public BooleanCallbackTask(Action1 action1, boolean z) {
        this.callback = action1;
        this.flag = z;
    }

    @Override
    public final void run() {
        Action1 action1 = this.callback;
        boolean z = this.flag;
        // Throws if the callback given at construction is null.
        Intrinsics.checkNotNullParameter(action1, StringDecoder2.decode(4518736764019500197L ));
        action1.call(Boolean.valueOf(z));
    }
}
