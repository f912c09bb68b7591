/*
 * On click, casts the stored activity to SubscribeVideoActivity and has it open the URL read from
 * a string resource by numeric id. Any other activity type makes the cast throw
 * ClassCastException.
 */
package app.ui.listener2;

import android.app.Activity;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;

public final class SubscribeVideoClickListener implements View.OnClickListener {
    public final Activity activity;

    public SubscribeVideoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SubscribeVideoActivity subscribeActivity = (SubscribeVideoActivity) this.activity;
        subscribeActivity.openUrl(subscribeActivity.getResources().getString(2131886734));
    }
}
