/*
 * Offers a ringtone unlock in exchange for enabling notifications. A click either launches the
 * POST_NOTIFICATIONS permission request directly or opens the RewardPostNotificationRequestDialog
 * screen. The direct request is used only when the system would not show a rationale and the
 * remote notification switch is on. Before either launch, an Action0 is stored in a field of the
 * host activity, and that action calls UnlockDialog.unlockRingtone when it runs, but only if the
 * dialog is still showing. Four host activity types are handled: MainActivity,
 * CategoryContent2Activity, SearchActivity and PlayActivity. With any other host, the click only
 * logs events.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import app.background2.PlanConfigKt;

import app.analytics.EventLogger;

/**
 * The dialog to unlock and the host activity whose launchers and callback fields are used.
 */
public final class RingtoneSubDialog$1 implements View.OnClickListener {
    public final UnlockDialog dialog;
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        // Logged on every click, before the branch is chosen.
        EventLogger.logEventWithParam("permission", "notification", "request");

        // Ask for the permission directly, otherwise open the explanation screen
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
                && PlanConfigKt.isNotificationSwitchOn()) {
            // This event is logged only on the direct permission-request path.
            EventLogger.logEvent("S_SHOW_NOTI");
            // Each host type has its own callback field and permission launcher. The callback is
            // assigned before launch() so it is already stored on the host when the request
            // starts.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).pendingCallback = new Action0() {
                    @Override
                    public void call() {
                        // The unlock is skipped if the dialog was dismissed while the user was in
                        // the permission flow.
                        if (dialog.isShowing()) {
                            UnlockDialog.unlockRingtone(dialog);
                        }
                    }
                };
                ((MainActivity) activity).requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else if (activity instanceof CategoryContent2Activity) {
                ((CategoryContent2Activity) activity).notificationPermissionAction = new Action0() {
                    @Override
                    public void call() {
                        if (dialog.isShowing()) {
                            UnlockDialog.unlockRingtone(dialog);
                        }
                    }
                };
                ((CategoryContent2Activity) activity).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else if (activity instanceof SearchActivity) {
                ((SearchActivity) activity).permissionCallback = new Action0() {
                    @Override
                    public void call() {
                        if (dialog.isShowing()) {
                            UnlockDialog.unlockRingtone(dialog);
                        }
                    }
                };
                ((SearchActivity) activity).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else if (activity instanceof PlayActivity) {
                ((PlayActivity) activity).notificationAction = new Action0() {
                    @Override
                    public void call() {
                        if (dialog.isShowing()) {
                            UnlockDialog.unlockRingtone(dialog);
                        }
                    }
                };
                ((PlayActivity) activity).notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }

        } else {
            // This branch runs when a rationale would be shown, or when the switch is off even
            // though no rationale is needed. If the dialog is already closed, nothing is launched.
            if (dialog.isShowing()) {

                // The explanation screen is opened as an activity with IS_CLICK_ENTER set to
                // false.
                final Intent intent = new Intent(activity, RewardPostNotificationRequestDialog.class);
                intent.putExtra("IS_CLICK_ENTER", false);
                // The host checks match the ones above, but here each host launches an activity
                // through its own launcher for starting activities instead of its permission
                // launcher.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).pendingCallback = new Action0() {
                        @Override
                        public void call() {
                            // As on the direct path, the unlock happens only while the dialog is
                            // still visible.
                            if (dialog.isShowing()) {
                                UnlockDialog.unlockRingtone(dialog);
                            }
                        }
                    };
                    ((MainActivity) activity).notificationSettingsLauncher.launch(intent);
                } else if (activity instanceof CategoryContent2Activity) {
                    ((CategoryContent2Activity) activity).notificationPermissionAction = new Action0() {
                        @Override
                        public void call() {
                            if (dialog.isShowing()) {
                                UnlockDialog.unlockRingtone(dialog);
                            }
                        }
                    };
                    ((CategoryContent2Activity) activity).startActivityLauncher.launch(intent);
                } else if (activity instanceof SearchActivity) {
                    ((SearchActivity) activity).permissionCallback = new Action0() {
                        @Override
                        public void call() {
                            if (dialog.isShowing()) {
                                UnlockDialog.unlockRingtone(dialog);
                            }
                        }
                    };
                    ((SearchActivity) activity).notificationLauncher.launch(intent);
                } else if (activity instanceof PlayActivity) {
                    ((PlayActivity) activity).notificationAction = new Action0() {
                        @Override
                        public void call() {
                            if (dialog.isShowing()) {
                                UnlockDialog.unlockRingtone(dialog);
                            }
                        }
                    };
                    ((PlayActivity) activity).notificationSettingsLauncher.launch(intent);
                }

            }
        }
    }

    /**
     * The constructor only stores the dialog and its host activity.
     */
    public RingtoneSubDialog$1(UnlockDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
