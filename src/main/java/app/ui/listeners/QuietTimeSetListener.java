/*
 * Stores a time chosen in a TimePickerDialog as one end of the news quiet period: type 0 sets the
 * start and any other value sets the end. The time is saved in PrefsManager as milliseconds since
 * midnight and shown as HH:MM on the matching text view.
 */
package app.ui.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.quarolor.fantasy.today.ui.activity.news.NewsFeedActivity;

import app.background2.PrefsManager;

public final class QuietTimeSetListener implements TimePickerDialog.OnTimeSetListener { // 安静时间设置监听器

    public final NewsFeedActivity activity;
    public final int type;

    public QuietTimeSetListener(NewsFeedActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        NewsFeedActivity activity = this.activity;
        int type = this.type;
        // For example, 7:05 gives 7 × 3600000 + 5 × 60000 = 25,500,000 ms.
        long timeMillis = (((long) hourOfDay) * 3600000) + (((long) minute) * 60000);
        if (type == 0) {
            // Single-digit hours and minutes get a leading zero, so 7:05 is shown as 07:05.
            activity.quietBeginText.setText(String.format("%s:%s",
                    hourOfDay < 10 ? "0" + hourOfDay : hourOfDay, minute < 10 ? "0" + minute : minute));
            PrefsManager.getInstance().putLong("key_news_quiet_begin", timeMillis);
        } else {
            activity.quietEndText.setText(String.format("%s:%s",
                    hourOfDay < 10 ? "0" + hourOfDay : hourOfDay, minute < 10 ? "0" + minute : minute));
            PrefsManager.getInstance().putLong("key_news_quiet_end", timeMillis);
        }
    }
}
