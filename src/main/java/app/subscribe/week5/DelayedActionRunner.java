/*
 * Action whose behaviour depends on its kind code. Kind 0 treats the target as the style 5B
 * screen, sends it to the main screen, then dismisses its month-year dialog if one is showing; any
 * other kind treats the target as an Action0 and forwards the call.
 */
package app.subscribe.week5;

import android.app.Dialog;

import com.google.common.util.concurrent.OooO0OO_2;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5BActivity;

public final class DelayedActionRunner implements Action0, OooO0OO_2 {
    public final int kind;
    public final Object target;

    public DelayedActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        switch (this.kind) {
            case 0: {
                SubscribeWeekStyle5BActivity activity = (SubscribeWeekStyle5BActivity) this.target;
                activity.goToMainAndFinish();
                Dialog dialog = activity.monthYearDialog;
                // The null and isShowing checks keep dismiss from running on a missing or already
                // hidden dialog.
                if (dialog != null && dialog.isShowing()) {
                    activity.monthYearDialog.dismiss();
                }
                return;
            }
            default: {
                Action0 action = (Action0) this.target;
                // A null target makes the forwarding kinds a no-op instead of throwing.
                if (action != null) {
                    action.call();
                }
                return;
            }
        }
    }
}
