/*
 * Routes clicks for five unrelated screens by the type given at construction: 0 rechecks the
 * full-screen-intent state of a PermissionFullIntentActivity, 1 checks radio1 of a
 * TimeSelectDialog, 2 confirms a WeekdaySelectDialog, 3 sends a CategoryContent2Activity back, and
 * any other value confirms and closes a PickerDialog. The target is cast to the class its type
 * expects, so pairing a type with the wrong object throws ClassCastException on click.
 */
package app.alarm.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.quarolor.fantasy.today.ui.activity.alarm.PermissionFullIntentActivity;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import app.ui.listeners2.TimeSelectDialog;

import app.wallpaper.preview.PickerDialog;

import kotlin.jvm.internal.Intrinsics;
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PermissionFullIntentActivity.recheckFullIntentState((PermissionFullIntentActivity) this.target);
                return;
            case 1:
                TimeSelectDialog timeSelectDialog = (TimeSelectDialog) this.target;
                int i = TimeSelectDialog.DEFAULT_SELECT;
                Intrinsics.checkNotNull(timeSelectDialog, "this$0");
                // radio1 is a late-initialised view; clicking before it is set throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                CompoundButton compoundButton = timeSelectDialog.radio1;
                if (compoundButton != null) {
                    compoundButton.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("radio1");
                    throw null;
                }
                return;
            case 2:
                WeekdaySelectDialog weekdaySelectDialog = (WeekdaySelectDialog) this.target;
                int i2 = WeekdaySelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNull(weekdaySelectDialog, "this$0");
                // Counts how many weekdays are ticked. For example, seven false entries give a
                // count of 0 and trigger the fallback below.
                boolean[] zArr = weekdaySelectDialog.selected;
                int length = zArr.length;
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    if (zArr[i4]) {
                        i3++;
                    }
                }
                // Nothing selected: fall back to every day of the week
                if (i3 == 0) {
                    // The fallback writes indices 0 to 6, so selected must hold at least seven
                    // entries.
                    boolean[] zArr2 = weekdaySelectDialog.selected;
                    zArr2[0] = true;
                    zArr2[1] = true;
                    zArr2[2] = true;
                    zArr2[3] = true;
                    zArr2[4] = true;
                    zArr2[5] = true;
                    zArr2[6] = true;
                }
                // The same array object is handed to resultAction, so the receiver sees the
                // fallback edits and shares the dialog's array rather than a copy.
                weekdaySelectDialog.resultAction.call(weekdaySelectDialog.selected);
                weekdaySelectDialog.dismiss();
                return;
            case 3:
                CategoryContent2Activity categoryContent2Activity = (CategoryContent2Activity) this.target;
                CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
                Intrinsics.checkNotNull(categoryContent2Activity, "this$0");
                // Leaving through onBackPressed means any back handling the activity has
                // registered also runs.
                categoryContent2Activity.onBackPressed();
                return;
            default:
                PickerDialog pickerDialog = (PickerDialog) this.target;
                int i5 = PickerDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNull(pickerDialog, "this$0");
                // onConfirm runs only when a listener has been set, but the dialog is dismissed in
                // both cases, so a click with no listener still closes it.
                boolean z = true;
                if (pickerDialog.listener == null) {
                    z = false;
                }
                if (z) {
                    PickerDialog.ConfirmListener confirmListener = pickerDialog.listener;
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("saveListener");
                        throw null;
                    }
                }
                pickerDialog.dismiss();
                return;
        }
    }
}
