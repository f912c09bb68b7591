/*
 * Closes the ringtone info screen when the view this is set on is clicked, by finishing the held
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoActivity;

public final class RingtoneInfoCloseListener implements View.OnClickListener { // 点击关闭事件监听器

    public final RingtoneInfoActivity activity;

    public RingtoneInfoCloseListener(RingtoneInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
