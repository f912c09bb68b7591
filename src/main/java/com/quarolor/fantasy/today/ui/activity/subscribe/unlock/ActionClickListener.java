/*
 * Dispatches a click by its stored type code to one of three actions on its stored target. Type 0
 * starts a purchase on a RingtoneUnlockDialog, type 1 flips slot 3 of a WeekdaySelectDialog's
 * selection and redraws its check icons, and any other type opens the video subscription screen
 * from an Activity. The target's class must match its type code.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.app.Activity;
import android.view.View;

import app.background2.SubscribeRouter;

import kotlin.jvm.internal.Intrinsics;

import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((RingtoneUnlockDialog) this.target).onPurchaseClicked();
                return;
            case 1:
                WeekdaySelectDialog weekdayDialog = (WeekdaySelectDialog) this.target;
                int i = WeekdaySelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNull(weekdayDialog, "this$0");
                boolean[] selected = weekdayDialog.selected;
                // Each click flips this one slot, so two clicks restore the original selection.
                selected[3] = !selected[3];
                weekdayDialog.updateCheckIcons();
                return;
            // Every code other than 0 and 1 lands here, so the target must then be an Activity or
            // the cast throws ClassCastException.
            default:
                Activity activity = (Activity) this.target;
                Intrinsics.checkNotNull(activity, "$activity");
                SubscribeRouter.openVideoSubscribe(activity, false, "adClose");
                return;
        }
    }
}
