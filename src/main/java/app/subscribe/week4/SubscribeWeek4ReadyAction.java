/*
 * Action that, on a live weekly style 4 subscription screen, shows a toast and leaves for the main
 * screen only when OooO00o_2.OooO00o returns 3.
 */
package app.subscribe.week4;

import androidx.core.graphics.OooO00o_2;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4Activity;

public final class SubscribeWeek4ReadyAction implements Action0 {
    public final SubscribeWeekStyle4Activity activity;

    public SubscribeWeek4ReadyAction(SubscribeWeekStyle4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        SubscribeWeekStyle4Activity activity = this.activity;
        // Both conditions must hold; any other returned value leaves the screen open and shows
        // nothing.
        if (!activity.isDestroyed() && OooO00o_2.OooO00o() == 3L) {
            activity.showToast(activity.getResources().getString(2131886710));
            activity.goToMainAndFinish();
        }
    }
}
