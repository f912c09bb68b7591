/*
 * Settings screen built on BaseActivity. getLayoutResId supplies the layout. initViews looks up
 * the rows, gives each clickable row ViewTouchUtils touch handling and sets click handlers. The
 * back row calls onBackPressed. Every other row goes through onClick, which opens the matching
 * activity or, for the warning row, shows a WarningDialog. A spacer at the top is sized to the
 * status bar height so the rows start below it.
 */
package com.quarolor.fantasy.today.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoActivity;
import com.quarolor.fantasy.today.ui.activity.requestNew.RequestRingtoneActivity;
import com.quarolor.fantasy.today.ui.dialog.WarningDialog;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import app.ui.feedback.ViewTouchUtils;

import app.background2.ScreenHeightUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public View backButton;
    public View requestButton;
    public View warningButton;
    public View statusBarSpacer;
    public View ringtoneButton;
    public View aboutButton;
    public View alarmButton;
    public View notificationButton;

    @Override
    public final void initViews() {
        statusBarSpacer = findViewById(R.id.status_bar_spacer);
        backButton = findViewById(R.id.back);
        requestButton = findViewById(R.id.request_ringtone);
        warningButton = findViewById(R.id.warning);
        alarmButton = findViewById(R.id.set_alarm);
        notificationButton = findViewById(R.id.daily_notification);
        ringtoneButton = findViewById(R.id.ringtone);
        aboutButton = findViewById(R.id.about);

        // The notification entry is only shown while the permission is still missing
        final boolean granted;
        // Before API 33 notifications need no runtime permission, so the permission counts as
        // granted and the row stays hidden.
        if (Build.VERSION.SDK_INT >= 33){
            granted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else {
            granted = true;
        }
        if (!granted){
            notificationButton.setVisibility(View.VISIBLE);
        } else {
            notificationButton.setVisibility(View.GONE);
        }
        ViewTouchUtils.setTouchListener(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewTouchUtils.setTouchListener(requestButton);
        ViewTouchUtils.setTouchListener(warningButton);
        ViewTouchUtils.setTouchListener(ringtoneButton);
        ViewTouchUtils.setTouchListener(aboutButton);
        ViewTouchUtils.setTouchListener(alarmButton);
        ViewTouchUtils.setTouchListener(notificationButton);
        requestButton.setOnClickListener(this);
        warningButton.setOnClickListener(this);
        ringtoneButton.setOnClickListener(this);
        aboutButton.setOnClickListener(this);
        alarmButton.setOnClickListener(this);
        notificationButton.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = statusBarSpacer.getLayoutParams();
        // ScreenHeightUtil supplies the status bar height in pixels, which becomes the spacer's
        // height.
        layoutParams.height = ScreenHeightUtil.getStatusBarHeight(this);
        statusBarSpacer.setLayoutParams(layoutParams);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.request_ringtone:
                intent = new Intent(this, RequestRingtoneActivity.class);
                // NEW_TASK is added only for this target; the other rows start in the current
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.warning:
                WarningDialog dialog = new WarningDialog(this, R.style.DailyWordsDialog);
                dialog.show();
                break;
            case R.id.ringtone:
                intent = new Intent(this, RingtoneInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.about:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.set_alarm:
                intent = new Intent(this, AlarmListActivity.class);
                startActivity(intent);
                break;
            case R.id.daily_notification:
                // Opens the notification permission screen with IS_CLICK_ENTER set to true.
                intent = new Intent(this, PostNotificationRequest2Dialog.class);
                intent.putExtra("IS_CLICK_ENTER", true);
                startActivity(intent);
            default:
                break;
        }
    }
}
