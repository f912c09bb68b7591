/*
 * Dispatches a click to one of three close-style actions chosen by the type passed at
 * construction: type 0 finishes a PermissionFullIntentActivity, type 1 dismisses a
 * WeekdaySelectDialog, and any other value hands the target and the clicked view to Ad.OooO00o.
 */
package app.alarm.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.alarm.PermissionFullIntentActivity;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import kotlin.jvm.internal.Intrinsics;
public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the class its type expects, since onClick casts it without checking; a
     * mismatched pair throws ClassCastException on the first click.
     */
    public ActionClickListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PermissionFullIntentActivity permissionFullIntentActivity = (PermissionFullIntentActivity) this.target;
                int i = PermissionFullIntentActivity.CODE_NONE;
                Intrinsics.checkNotNull(permissionFullIntentActivity, "this$0");
                permissionFullIntentActivity.finish();
                return;
            case 1:
                WeekdaySelectDialog weekdaySelectDialog = (WeekdaySelectDialog) this.target;
                int i2 = WeekdaySelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNull(weekdaySelectDialog, "this$0");
                weekdaySelectDialog.dismiss();
                return;
            // Every type other than 0 and 1 lands here, so the target for those types must be a
            // PNAPIContentInfoView.
            default:
                Ad.OooO00o((PNAPIContentInfoView) this.target, view);
                return;
        }
    }
}
