/*
 * Click handler that opens the link stored in a string resource through the video weekly
 * subscription screen.
 */
package app.subscribe.weekyear;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;

public final class VideoWeekClickListener implements View.OnClickListener {
    public final SubscribeVideoWeekActivity activity;

    public VideoWeekClickListener(SubscribeVideoWeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SubscribeVideoWeekActivity activity = this.activity;
        // Uses the same resource id as the style 3 weekly click handler, so both open the same
        // link.
        activity.openUrl(activity.getResources().getString(2131886734));
    }
}
