/*
 * Handles clicks for three cases picked by an action code, and the code also fixes the target's
 * runtime type. Action 0 moves from the ringtone info dialog to the news feed, 1 opens the user
 * agreement URL, and any other value opens the alarm list from a RingtoneFragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.activity.news.NewsFeedActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;

import app.ringtone.category.RingtoneFragment;

public final class DialogClickListener implements View.OnClickListener { // 弹窗事件监听器

    public final int action;
    public final Object target;

    /**
     * The target must have the class its action expects: RingtoneInfoDialogActivity for 0,
     * DiscountSubscribeActivity for 1, and RingtoneFragment otherwise. A mismatch makes the cast
     * in onClick throw.
     */
    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: { // 跳转至新闻页并关闭弹窗
                RingtoneInfoDialogActivity activity = (RingtoneInfoDialogActivity) target;
                try {
                    Class<?> clzMain = Class.forName(NewsFeedActivity.class.getName());
                    Intent mainIntent = new Intent(activity, clzMain);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(mainIntent);
                    // The dialog is finished only after the feed has been started, so it closes on
                    // success.
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If looking up or starting the feed throws, the dialog still goes away.
                    // finishAndRemoveTask also drops its task.
                    activity.finishAndRemoveTask();
                }
                break;
            }
            case 1: { // 打开用户协议链接
                DiscountSubscribeActivity activity = (DiscountSubscribeActivity) target;
                activity.openUrl(activity.getResources().getString(R.string.user_url));
                break;
            }
            default: { // 跳转至闹铃列表
                RingtoneFragment fragment = (RingtoneFragment) target;
                // A fragment that is not attached to a host has a null context, and the click is
                // ignored in that case.
                if (fragment.getContext() != null) {
                    fragment.startActivity(new Intent(fragment.getContext(), AlarmListActivity.class));
                }
                break;
            }
        }
    }
}
