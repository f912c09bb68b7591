/*
 * Grants a RingtoneUnlockDialog unlock in exchange for enabling notifications. The permission
 * request is launched directly when no rationale is due and the remote switch is on; otherwise the
 * RewardPostNotificationRequestDialog screen is opened. Each launch first stores an Action0 on the
 * host activity, and that action calls RingtoneUnlockDialog.grantUnlock only while the dialog is
 * still showing. The supported hosts are MainActivity, PreviewActivity and VideoPreviewActivity.
 * With any other host, only the events are logged.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import app.background2.PlanConfigKt;

import app.analytics.EventLogger;

/**
 * Holds the dialog to unlock and the host activity whose fields and launchers are used.
 */
public final class WallpaperSubDialog$1 implements View.OnClickListener {
    public final RingtoneUnlockDialog dialog;
    public final Activity activity;

    @Override
    public final void onClick(View view) {

        // This event is logged on every click, whichever path follows.
        EventLogger.logEventWithParam("permission", "notification", "request");

        // Ask for the permission directly, otherwise open the explanation screen
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
                && PlanConfigKt.isNotificationSwitchOn()) {
            // Logged only when the permission is requested directly.
            EventLogger.logEvent("S_SHOW_NOTI");
            // Each host stores the callback in its own field, and the callback is assigned before
            // the launcher fires.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).pendingCallback = new Action0() {
                    @Override
                    public void call() {
                        // The unlock is granted only if the dialog was not dismissed during the
                        // permission flow.
                        if (dialog.isShowing()) {
                            RingtoneUnlockDialog.grantUnlock(dialog);
                        }
                    }
                };
                ((MainActivity) activity).requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else if (activity instanceof PreviewActivity) {
                ((PreviewActivity) activity).callback = new Action0() {
                    @Override
                    public void call() {
                        if (dialog.isShowing()) {
                            RingtoneUnlockDialog.grantUnlock(dialog);
                        }
                    }
                };
                ((PreviewActivity) activity).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else if (activity instanceof VideoPreviewActivity) {
                ((VideoPreviewActivity) activity).pendingAction = new Action0() {
                    @Override
                    public void call() {
                        if (dialog.isShowing()) {
                            RingtoneUnlockDialog.grantUnlock(dialog);
                        }
                    }
                };
                ((VideoPreviewActivity) activity).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }

        } else {
            // Reached when a rationale is due, or when the remote switch is off. A closed dialog
            // means nothing is launched.
            if (dialog.isShowing()) {

                final Intent intent = new Intent(activity, RewardPostNotificationRequestDialog.class);
                // IS_CLICK_ENTER false is passed to the explanation screen.
                intent.putExtra("IS_CLICK_ENTER", false);
                // Same hosts as above, each starting the screen through its own settings-style
                // launcher.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).pendingCallback = new Action0() {
                        @Override
                        public void call() {
                            // The same visibility check guards the unlock after the explanation
                            // screen returns control.
                            if (dialog.isShowing()) {
                                RingtoneUnlockDialog.grantUnlock(dialog);
                            }
                        }
                    };
                    ((MainActivity) activity).notificationSettingsLauncher.launch(intent);
                } else if (activity instanceof PreviewActivity) {
                    ((PreviewActivity) activity).callback = new Action0() {
                        @Override
                        public void call() {
                            if (dialog.isShowing()) {
                                RingtoneUnlockDialog.grantUnlock(dialog);
                            }
                        }
                    };
                    ((PreviewActivity) activity).notificationSettingsLauncher.launch(intent);
                } else if (activity instanceof VideoPreviewActivity) {
                    ((VideoPreviewActivity) activity).pendingAction = new Action0() {
                        @Override
                        public void call() {
                            if (dialog.isShowing()) {
                                RingtoneUnlockDialog.grantUnlock(dialog);
                            }
                        }
                    };
                    ((VideoPreviewActivity) activity).settingsLauncher.launch(intent);
                }

            }
        }
    }

    /**
     * The constructor only captures the dialog and its host activity.
     */
    public WallpaperSubDialog$1(RingtoneUnlockDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
