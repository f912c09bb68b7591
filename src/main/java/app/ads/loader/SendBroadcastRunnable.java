/*
 * Runs one of three follow-up actions chosen by kind, casting target to the type that kind
 * expects. The native-ad branch notifies receivers by broadcast according to the ad's senseName.
 */
package app.ads.loader;

import android.content.Intent;

import com.inmobi.media.InMobiPendingTask;
import com.quarolor.fantasy.today.statistics.constant.TableName;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeRenlaRix;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;

import app.strings.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runnable dispatching on kind. Kind 0 runs an InMobi pending task, 1 sends a broadcast for a
 * NativeRenlaRix, and any other kind finishes a DiscountSubscribeActivity.
 */
public final class SendBroadcastRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SendBroadcastRunnable(Object context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiPendingTask.runPending((InMobiPendingTask) target);
                break;
            case 1:
                NativeRenlaRix nativeRenlaRix = (NativeRenlaRix) target;
                Intrinsics.checkNotNullParameter(nativeRenlaRix, LabelFormatter.formatValue(-3476616738393L));
                // The table checks run in order and only one broadcast is sent. A senseName
                // matching table 1 sends the first broadcast and stops, one matching only table 3
                // sends the second, and any other name sends nothing.
                if (TableName.checkTable(nativeRenlaRix.senseName, 1)) {
                    // Each broadcast goes out through the loader's context with only an action
                    // string, so any receiver registered for that action gets it.
                    nativeRenlaRix.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-3506681509465L)));
                } else if (TableName.checkTable(nativeRenlaRix.senseName, 3)) {
                    nativeRenlaRix.loader.getContext().sendBroadcast(new Intent(LabelFormatter.formatValue(-3553926149721L)));
                }
                break;
            default:
                DiscountSubscribeActivity.finishIfAlive((DiscountSubscribeActivity) target);
                break;
        }
    }

}
