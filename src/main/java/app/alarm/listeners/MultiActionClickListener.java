/*
 * Click dispatcher whose behaviour is chosen by the type given at construction: 0 updates a
 * PermissionFullIntentActivity's full-screen-intent state, 2 toggles weekday index 5 in a
 * WeekdaySelectDialog, 3 reloads a CategoryFragment's categories, 4 runs an ActionView's
 * clickAction, and any other type forwards to NativeAd.OooO0o0. Each case casts the target to its
 * own class, so type and target must be paired correctly.
 */
package app.alarm.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.alarm.PermissionFullIntentActivity;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;
import com.quarolor.fantasy.today.view.ActionView;
import com.vungle.ads.NativeAd;

import app.ui.listeners2.TimeSelectDialog;

import app.ringtone.category.CategoryFragment;

import kotlin.jvm.internal.Intrinsics;
public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PermissionFullIntentActivity.updateFullIntentState((PermissionFullIntentActivity) this.target);
                return;
            case 1:
                TimeSelectDialog timeSelectDialog = (TimeSelectDialog) this.target;
                int i = TimeSelectDialog.DEFAULT_SELECT;
                Intrinsics.checkNotNull(timeSelectDialog, "this$0");
                return;
            case 2:
                WeekdaySelectDialog weekdaySelectDialog = (WeekdaySelectDialog) this.target;
                int i2 = WeekdaySelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNull(weekdaySelectDialog, "this$0");
                boolean[] zArr = weekdaySelectDialog.selected;
                // The toggle works on the dialog's shared selected array (for example, true at
                // index 5 becomes false), and updateCheckIcons then repaints the ticks from it.
                zArr[5] = !zArr[5];
                weekdaySelectDialog.updateCheckIcons();
                return;
            case 3:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                int i3 = CategoryFragment.DEFAULT_MODE;
                categoryFragment.loadCategories();
                return;
            case 4:
                ActionView actionView = (ActionView) this.target;
                int i4 = ActionView.DEFAULT_VALUE;
                Intrinsics.checkNotNull(actionView, "this$0");
                // The ActionView passes itself to clickAction, which lets a callback such as
                // PopupActionCallback type 0 dismiss that same popup.
                actionView.clickAction.call(actionView);
                return;
            default:
                NativeAd.OooO0o0((NativeAd) this.target, view);
                return;
        }
    }
}
