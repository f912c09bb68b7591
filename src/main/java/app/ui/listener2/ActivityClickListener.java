/*
 * Click listener whose kind picks the screen. Kind 0 closes an AboutActivity with RESULT_OK and an
 * empty intent. Any other kind makes a SubscribeWeekStyle5Activity open the URL read from a string
 * resource by numeric id. The activity passed in must be the type its kind casts to, or onClick
 * throws ClassCastException.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                AboutActivity aboutActivity = (AboutActivity) this.activity;
                aboutActivity.setResult(Activity.RESULT_OK, new Intent());
                aboutActivity.finish();
                break;
            }
            default: {
                SubscribeWeekStyle5Activity subscribeActivity = (SubscribeWeekStyle5Activity) this.activity;
                subscribeActivity.openUrl(subscribeActivity.getResources().getString(2131886636));
                break;
            }
        }

    }
}
