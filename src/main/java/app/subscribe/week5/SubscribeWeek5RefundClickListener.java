/*
 * Click handler that opens a fixed refund policy web page through the weekly style 5 subscription
 * screen.
 */
package app.subscribe.week5;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;

public final class SubscribeWeek5RefundClickListener implements View.OnClickListener {
    public final SubscribeWeekStyle5Activity activity;

    public SubscribeWeek5RefundClickListener(SubscribeWeekStyle5Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The address is a literal here, whereas the other subscription click handlers read theirs
        // from resources.
        this.activity.openUrl("https://support.example/refund-policy/");
    }
}
