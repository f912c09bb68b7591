/*
 * Settings screen for news push notifications, with a push on/off switch, a quiet-time switch with
 * begin and end times, and a choice of push frequency among 1, 3, 6 and 12. initViews binds the
 * views and attaches the listeners, then reads the saved values from PrefsManager and applies
 * them, so the switch listeners also set the first section visibility. Switch taps and frequency
 * taps are written back to PrefsManager at once, while quiet-time edits go through showTimePicker
 * and QuietTimeSetListener. setFrequency keeps the frequency field and the check icons in step,
 * and it must read the old value to clear that option's icon.
 */
package com.quarolor.fantasy.today.ui.activity.news;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.support.v4.media.OooO0O0_2;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.android.billingclient.api.o000OO0O_2;
import com.github.dranorix.activity.FinishClickListener;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;

import java.util.Calendar;

import app.ui.listeners.QuietTimeSetListener;

import app.background2.ScreenHeightUtil;

import app.background2.PrefsManager;

public class NewsFeedActivity extends BaseActivity implements View.OnClickListener {
   public static final int DEFAULT_VALUE = 0;
   public View frequency12Option;
   public View frequency1Option;
   public View frequency3Option;
   public View frequency6Option;
   public Switch pushSwitch;
   public Switch quietTimeSwitch;
   public TextView quietBeginText;
   public TextView quietEndText;
   public View quietBeginRow;
   public View quietEndRow;
   /**
    * Shared calendar that initViews sets twice in turn, first to the begin time and then to the
    * end time, reading the hour and minute after each.
    */
   public Calendar calendar = Calendar.getInstance();
   /**
    * Base time from o000OO0O_2.OooO0oO applied to the current time at setup; the two quiet offsets
    * are added to it to get the clock times shown.
    */
   public long dayStartMillis;
   /**
    * Millisecond offsets from dayStartMillis, loaded from "key_news_quiet_end" and
    * "key_news_quiet_begin" with defaults 28800000 and 79200000.
    */
   public long quietEndOffset;
   public long quietBeginOffset;
   public View backButton;
   public View pushDetailsView;
   public View quietDetailsView;
   public View pushFrequencyView;
   public ImageView frequency1Check;
   public ImageView frequency3Check;
   public ImageView frequency6Check;
   public ImageView frequency12Check;
   /**
    * Selected push frequency, one of 1, 3, 6 or 12 as passed by onClick; setFrequency reads it to
    * know which check icon to reset before overwriting it.
    */
   public int frequency;

   @Override
   public final int getLayoutResId() {
      return R.layout.activity_news_feed;
   }

   @Override
   public final void initViews() {
      this.backButton = this.findViewById(R.id.common_back_button);
      this.backButton.setOnClickListener(new FinishClickListener(this, 2));
      // Records in PrefsManager that this screen was opened; it is written on every setup, not
      // only the first.
      PrefsManager.getInstance().putBoolean("key_has_enter_news_feeds", true);
      this.pushSwitch = this.findViewById(R.id.news_push_switch);
      this.quietTimeSwitch = this.findViewById(R.id.news_quiet_switch);
      this.quietBeginText = this.findViewById(R.id.quiet_start_time);
      this.quietEndText = this.findViewById(R.id.quiet_end_time);
      this.quietBeginRow = this.findViewById(R.id.news_quiet_begin_container);
      this.quietEndRow = this.findViewById(R.id.news_quiet_end_container);
      this.frequency1Option = this.findViewById(R.id.push_frequency_1_item);
      this.frequency3Option = this.findViewById(R.id.push_frequency_3_item);
      this.frequency6Option = this.findViewById(R.id.push_frequency_6_item);
      this.frequency12Option = this.findViewById(R.id.push_frequency_12_item);
      this.frequency1Check = this.findViewById(R.id.news_frequency_1_check_icon);
      this.frequency3Check = this.findViewById(R.id.news_frequency_3_check_icon);
      this.frequency6Check = this.findViewById(R.id.news_frequency_6_check_icon);
      this.frequency12Check = this.findViewById(R.id.news_frequency_12_check_icon);
      this.quietBeginRow.setOnClickListener(this);
      this.quietEndRow.setOnClickListener(this);
      this.frequency1Option.setOnClickListener(this);
      this.frequency3Option.setOnClickListener(this);
      this.frequency6Option.setOnClickListener(this);
      this.frequency12Option.setOnClickListener(this);
      this.pushDetailsView = this.findViewById(R.id.news_push_details);
      this.quietDetailsView = this.findViewById(R.id.news_quiet_details);
      this.pushFrequencyView = this.findViewById(R.id.news_frequency_area);
      // Listeners are attached before the saved states are applied at the end of initViews, so
      // those setChecked calls can drive section visibility.
      this.pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // isPressed() is true only for a user tap, so the setChecked calls made during setup
            // update visibility without writing the preference back.
            if (button.isPressed()) {
               PrefsManager.getInstance().putBoolean("key_news_push_switch", isChecked);
            }

            // With push off, all three sections are hidden, including the quiet details.
            if (isChecked) {
               NewsFeedActivity.this.pushFrequencyView.setVisibility(View.VISIBLE);
               NewsFeedActivity.this.pushDetailsView.setVisibility(View.VISIBLE);
               // The quiet details come back only if the quiet switch is on at the moment push is
               // switched on.
               NewsFeedActivity.this.quietDetailsView.setVisibility(NewsFeedActivity.this.quietTimeSwitch.isChecked() ? View.VISIBLE : View.GONE);
            } else {
               NewsFeedActivity.this.pushFrequencyView.setVisibility(View.GONE);
               NewsFeedActivity.this.pushDetailsView.setVisibility(View.GONE);
               NewsFeedActivity.this.quietDetailsView.setVisibility(View.GONE);
            }
         }
      });
      this.quietTimeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Same user-tap check as the push switch, so only touch changes are saved to
            // "key_news_quiet_time".
            if (button.isPressed()) {
               PrefsManager.getInstance().putBoolean("key_news_quiet_time", isChecked);
            }

            if (isChecked) {
               NewsFeedActivity.this.quietDetailsView.setVisibility(View.VISIBLE);
            } else {
               NewsFeedActivity.this.quietDetailsView.setVisibility(View.GONE);
            }
         }
      });
      this.dayStartMillis = o000OO0O_2.OooO0oO(System.currentTimeMillis());
      this.quietBeginOffset = PrefsManager.getInstance().getLong("key_news_quiet_begin", 79200000L);
      this.quietEndOffset = PrefsManager.getInstance().getLong("key_news_quiet_end", 28800000L);
      // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE. With the default begin offset of
      // 79200000 ms (22 hours), a base at 00:00 gives 22:00; the default end offset of 28800000 ms
      // gives 08:00.
      this.calendar.setTimeInMillis(this.dayStartMillis + this.quietBeginOffset);
      int hour = this.calendar.get(11);
      int minute = this.calendar.get(12);
      TextView timeText = this.quietBeginText;
      Object beginHourText;
      // Hours and minutes below 10 are passed with "0" to OooO0O0_2.OooO0O0 before formatting,
      // while values of 10 and up go to %s directly; for example, hour 22 and minute 5 take the
      // two different paths.
      if (hour < 10) {
         beginHourText = OooO0O0_2.OooO0O0("0", hour);
      } else {
         beginHourText = hour;
      }
      Object beginMinuteText;
      if (minute < 10) {
         beginMinuteText = OooO0O0_2.OooO0O0("0", minute);
      } else {
         beginMinuteText = minute;
      }
      timeText.setText(String.format("%s:%s", beginHourText, beginMinuteText));
      // The same calendar is reused for the end time; the begin text is already set, so
      // overwriting the calendar loses nothing.
      this.calendar.setTimeInMillis(this.dayStartMillis + this.quietEndOffset);
      hour = this.calendar.get(11);
      minute = this.calendar.get(12);
      timeText = this.quietEndText;
      Object endHourText;
      if (hour < 10) {
         endHourText = OooO0O0_2.OooO0O0("0", hour);
      } else {
         endHourText = hour;
      }
      Object endMinuteText;
      if (minute < 10) {
         endMinuteText = OooO0O0_2.OooO0O0("0", minute);
      } else {
         endMinuteText = minute;
      }
      timeText.setText(String.format("%s:%s", endHourText, endMinuteText));
      // The saved frequency defaults to 3; updateFrequencyIcons only marks the selected icon and
      // clears nothing.
      this.frequency = PrefsManager.getInstance().getInt("key_nquiet_frequency", 3);
      this.updateFrequencyIcons(this.frequency);
      // Push defaults to on for pro users and off for others, and quiet time defaults to on.
      // setChecked runs the listeners above only when the value differs from the switch's current
      // state.
      boolean pushEnabled = PrefsManager.getInstance().getBoolean("key_news_push_switch", UserManager.getInstance().isProUser());
      boolean quietEnabled = PrefsManager.getInstance().getBoolean("key_news_quiet_time", true);
      this.pushSwitch.setChecked(pushEnabled);
      this.quietTimeSwitch.setChecked(quietEnabled);
   }

   @Override
   public final void initData() {
      // Sets a solid status bar color, drops the translucent status flag and resets the system UI
      // visibility flags to 0.
      ScreenHeightUtil.setStatusBarColor(this, Color.parseColor("#333333"));
      Window window = this.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(0);
   }

   /**
    * @param timeType  0 for quiet begin, 1 for quiet end
    */
   public final void showTimePicker(final int timeType) {
      // The picker opens at the current clock time, not at the saved quiet time;
      // QuietTimeSetListener receives the chosen time together with timeType and this activity.
      Calendar cal = Calendar.getInstance();
      TimePickerDialog timePicker = new TimePickerDialog(this,
            R.style.NewsSignatureButtonStyle,
            new QuietTimeSetListener(this, timeType),
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            true);
      timePicker.show();
      Window window = timePicker.getWindow();
      android.view.WindowManager.LayoutParams lp = window.getAttributes();
      new DisplayMetrics();
      DisplayMetrics metric = this.getResources().getDisplayMetrics();
      // The dialog is 80% of the screen width, so a screen 1080 px wide gives 864 px; the height
      // wraps its content.
      lp.width = (int)(metric.widthPixels * 0.8f);
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
   }

   /**
    * Clears the icon of the old selection first, using the field before it is overwritten.
    * Example: with 3 stored, a tap on 6 sets icon 3 back to normal, marks icon 6 selected and
    * saves 6 under "key_nquiet_frequency". Tapping the option already selected resets and then
    * re-marks the same icon.
    */
   public final void setFrequency(int frequency) {
      switch (this.frequency) {
         case 1:
            this.frequency1Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_normal_check));
            break;
         case 3:
            this.frequency3Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_normal_check));
            break;
         case 6:
            this.frequency6Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_normal_check));
            break;
         case 12:
            this.frequency12Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_normal_check));
            break;
      }

      this.frequency = frequency;
      this.updateFrequencyIcons(frequency);
      PrefsManager.getInstance().putInt("key_nquiet_frequency", frequency);
   }

   /**
    * Marks only the icon for the given value as selected; a value other than 1, 3, 6 or 12 changes
    * nothing, and no other icon is reset here.
    */
   public final void updateFrequencyIcons(int frequency) {
      switch (frequency) {
         case 1:
            this.frequency1Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_selected_check));
            break;
         case 3:
            this.frequency3Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_selected_check));
            break;
         case 6:
            this.frequency6Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_selected_check));
            break;
         case 12:
            this.frequency12Check.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_news_frequency_selected_check));
            break;
      }

   }

   @Override
   public void onClick(View view) {
      // The quiet-time rows open the picker with 0 for begin and 1 for end, and each frequency row
      // passes its own value of 1, 3, 6 or 12 to setFrequency.
      switch (view.getId()) {
         case R.id.news_quiet_begin_container:
            this.showTimePicker(0);
            break;
         case R.id.news_quiet_end_container:
            this.showTimePicker(1);
            break;
         case R.id.push_frequency_1_item:
            this.setFrequency(1);
            break;
         case R.id.push_frequency_3_item:
            this.setFrequency(3);
            break;
         case R.id.push_frequency_6_item:
            this.setFrequency(6);
            break;
         case R.id.push_frequency_12_item:
            this.setFrequency(12);
            break;
      }

   }
}
