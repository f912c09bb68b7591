/*
 * Click handler that opens a link read from a string resource through the weekly style 3
 * subscription screen.
 */
package app.subscribe.week3;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3Activity;

public final class SubscribeWeek3ClickListener implements View.OnClickListener {
    public final SubscribeWeekStyle3Activity activity;

    public SubscribeWeek3ClickListener(SubscribeWeekStyle3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SubscribeWeekStyle3Activity activity = this.activity;
        // The link is looked up from resources on each click rather than written as a literal.
        activity.openUrl(activity.getResources().getString(2131886734));
    }
}
