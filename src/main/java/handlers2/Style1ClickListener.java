/*
 * Opens the privacy_policy string through the SubscribeWeekStyle1Activity's openUrl when the bound
 * view is clicked.
 */
package handlers2;

import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1Activity;

public final class Style1ClickListener implements View.OnClickListener {
    public final SubscribeWeekStyle1Activity activity;

    public Style1ClickListener(SubscribeWeekStyle1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = SubscribeWeekStyle1Activity.INITIAL_STATE;
        // The string is read from resources at click time, so it follows the resources for the
        // current configuration, such as the locale. The clicked view is not used.
        activity.openUrl(activity.getResources().getString(R.string.privacy_policy));
    }
}
