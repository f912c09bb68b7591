/*
 * Dispatches a view click by kind: 0 passes the view to CustomAdMediaView's action handler, 1
 * opens a fixed policy address from the weekly subscription screen, and any other kind cancels a
 * WarningDialog.
 */
package app.ads.listeners;

import android.view.View;

import com.quarolor.fantasy.today.adplatform.custom.CustomAdMediaView;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1Activity;
import com.quarolor.fantasy.today.ui.dialog.WarningDialog;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Any kind other than 0 and 1 is treated as the dialog case, so target must then be a
     * WarningDialog.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomAdMediaView.handleActionClick((CustomAdMediaView) this.target, view);
                return;
            case 1:
                SubscribeWeekStyle1Activity subscribeWeekStyle1Activity = (SubscribeWeekStyle1Activity) this.target;
                int i = SubscribeWeekStyle1Activity.INITIAL_STATE;
                subscribeWeekStyle1Activity.openUrl("https://support.example/policy/");
                return;
            default:
                WarningDialog warningDialog = (WarningDialog) this.target;
                int i2 = WarningDialog.DEFAULT_THEME;
                warningDialog.cancel();
                return;
        }
    }
}
