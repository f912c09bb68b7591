/*
 * Click dispatcher keyed by the type given at construction. Type 0 logs S_FSI_CLICK and starts the
 * full-screen-intent permission request of a PermissionFullIntentActivity, and type 1 toggles the
 * last weekday in a WeekdaySelectDialog. Type 2 forwards to NativeAd.OooO0Oo, and any other type
 * goes to e.OooO00o, each with the clicked view.
 */
package app.alarm.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.alarm.PermissionFullIntentActivity;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;
import com.vungle.ads.NativeAd;

import io.bidmachine.rendering.internal.adform.a_2;
import io.bidmachine.rendering.internal.controller.e;

import app.analytics.EventLogger;

import kotlin.jvm.internal.Intrinsics;
public final class FsiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FsiClickListener(Object obj, int i) {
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
                // The event is logged before the launcher starts, so it counts taps even if the
                // request is then refused.
                EventLogger.logEvent("S_FSI_CLICK");
                permissionFullIntentActivity.permissionLauncher.launch(null);
                return;
            case 1:
                WeekdaySelectDialog weekdaySelectDialog = (WeekdaySelectDialog) this.target;
                int i2 = WeekdaySelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNull(weekdaySelectDialog, "this$0");
                boolean[] zArr = weekdaySelectDialog.selected;
                // Flips index 6 in place (for example, false becomes true), and updateCheckIcons
                // then redraws the ticks from the array so the view matches the new state.
                zArr[6] = !zArr[6];
                weekdaySelectDialog.updateCheckIcons();
                return;
            case 2:
                NativeAd.OooO0Oo((NativeAd) this.target, view);
                return;
            default:
                e.OooO00o((a_2) this.target, view);
                return;
        }
    }
}
