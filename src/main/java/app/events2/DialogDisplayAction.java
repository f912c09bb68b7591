/*
 * Puts two callbacks behind one class. As an Action0 it either shows a permission dialog or leaves
 * a subscription screen. As an event for two ListenerSet types it notifies an analytics listener
 * or a player listener. The int i picks the branch and fixes the runtime type that target must
 * have, so a mismatched pair throws ClassCastException when the action runs.
 */
package app.events2;

import android.app.Dialog;


import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2BActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;

public final class DialogDisplayAction implements com.google.android.exoplayer2.util.ListenerSet.Event, Action0, ListenerSet.Event {
    // selects which action this instance performs and how target is interpreted
    public final int i;
    public final Object target;

    public DialogDisplayAction(final Object target, final int i) {
        this.i = i;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (i) {
            // Only i == 1 shows the dialog; every other value, 0 included, takes the subscription
            // branch below.
            case 1: {
                ((PermissionBottomDialog) this.target).show();
                break;
            }

            default: {
                SubscribeWeekStyle2BActivity subscribeWeekStyle2BActivity = (SubscribeWeekStyle2BActivity) this.target;
                int i = SubscribeWeekStyle2BActivity.DEFAULT_FLAG;
                subscribeWeekStyle2BActivity.finishToMain();
                Dialog dialog = subscribeWeekStyle2BActivity.paymentDialog;
                // A null or already hidden payment dialog is left alone, and finishToMain has
                // already run in either case.
                if (dialog != null && dialog.isShowing()) {
                    subscribeWeekStyle2BActivity.paymentDialog.dismiss();
                    return;
                }
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (i) {
            // Here 0 selects the analytics path, the reverse of call(), where 0 falls to the
            // default. Any other value casts target to MediaMetadata.
            case 0:
                ((AnalyticsListener) listener).Oooo0o();
                break;

            default:
                io.bidmachine.media3.exoplayer.o00000O0_2.OooOo0O((MediaMetadata) target, (Player.Listener) listener);
                break;
        }
    }
}
