/*
 * Routes a click to one of two destinations, chosen by the action code given at construction.
 * Action 0 starts NewsFeedActivity from the held activity, and any other value opens a policy URL
 * through it.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.news.NewsFeedActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;

public final class ActivityNavigationListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    /**
     * The activity's real class must match the action. Action 0 needs a RingtoneInfoActivity and
     * every other action needs a DiscountSubscribeActivity, or the cast in onClick throws
     * ClassCastException.
     */
    public ActivityNavigationListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = (RingtoneInfoActivity) activity;
                context.startActivity(new Intent(context, NewsFeedActivity.class));
                break;
            }
            default: {
                ((DiscountSubscribeActivity) activity).openUrl("https://help.example/policy/");
                break;
            }
        }
    }

}
