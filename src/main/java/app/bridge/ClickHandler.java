/*
 * Serves as one click listener whose behaviour is picked by an integer kind: hiding a view,
 * opening a link from a subscribe screen, backing out of a notification dialog, or returning a
 * ringtone fragment's pager to its first tab. The target object's type has to match what the
 * chosen branch expects.
 */
package app.bridge;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4Activity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import app.ringtone.category.RingtoneFragment;

public final class ClickHandler implements View.OnClickListener {
    // 决定点击时执行哪一个动作
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second; the target must have the type that kind's branch
     * casts to, or onClick throws ClassCastException.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((View) this.target).setVisibility(View.GONE);
                return;
            case 1:
                SubscribeWeekStyle4Activity subscribeActivity = (SubscribeWeekStyle4Activity) this.target;
                // Kind 1 opens the link held in a string resource.
                subscribeActivity.openUrl(subscribeActivity.getResources().getString(2131886734));
                return;
            case 2:
                ComponentActivity dialogActivity = (RewardPostNotificationRequestDialog) this.target;
                dialogActivity.onBackPressed();
                return;
            // Any kind other than 0, 1 or 2 lands here and moves the fragment's pager to page 0.
            default:
                RingtoneFragment ringtoneFragment = (RingtoneFragment) this.target;
                ringtoneFragment.tabPager.setCurrentItem(0);
                return;
        }
    }
}
