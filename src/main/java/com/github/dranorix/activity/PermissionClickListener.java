/*
 * Click listener whose constructor integer picks a branch. Branch 0 opens the URL held by the
 * festival screen's helper, and branch 1 runs the optional keep action of a rewarded-ad close
 * dialog. Branch 2 answers the notification prompt, and any other value reloads cached rings in a
 * ring list fragment.
 */
package com.github.dranorix.activity;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedDialog;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import app.analytics.EventLogger;

import kotlin.jvm.internal.Intrinsics;
import app.ringtone.category.RingListFragment;

public final class PermissionClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                // The value returned by getVersionName is what gets opened as the URL.
                festivalActivity.openUrl(festivalActivity.analyticsHelper.getVersionName());
                return;
            case 1:
                CloseRewardedDialog closeRewardedDialog = (CloseRewardedDialog) this.target;
                int i = CloseRewardedDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(closeRewardedDialog, "this$0");
                // The keep action is optional on the builder; with none set the click has no
                // effect.
                Action1<CloseRewardedDialog> action1 = closeRewardedDialog.builder.keepAction;
                if (action1 != null) {
                    action1.call(closeRewardedDialog);
                    return;
                }
                return;
            case 2:
                PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
                int i2 = PostNotificationRequest2Dialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Starts as enabled and is cleared only on API 33 or later when POST_NOTIFICATIONS
                // is not granted, since older versions need no runtime permission. Unlike the
                // matching branch in ContentClickListener, no common click event is logged here.
                boolean isNotificationEnabled = true;
                dialog.setRequested(true);
                if (dialog.isClickEnter()) {
                    EventLogger.logEvent("S_NA_CLICK1_ICON");
                } else {
                    EventLogger.logEvent("S_NA_CLICK2_POPUP");
                }
                int i3 = Build.VERSION.SDK_INT;
                if (i3 >= 33
                        && ContextCompat.checkSelfPermission(dialog, "android.permission.POST_NOTIFICATIONS") != 0) {
                    isNotificationEnabled = false;
                }
                // Queried only from API 33 on, the same level the permission check above uses.
                if (i3 >= 33) {
                    dialog.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                }
                // An allowed state closes the prompt through back handling; otherwise the system
                // permission request is started.
                if (isNotificationEnabled) {
                    dialog.onBackPressed();
                    return;
                } else {
                    dialog.requestNotificationPermission();
                    return;
                }
            default:
                RingListFragment ringListFragment = (RingListFragment) this.target;
                int i4 = RingListFragment.INITIAL_VALUE;
                // Any value other than 0 to 2 reaches this branch, so the target must be a ring
                // list fragment; it reloads the rings from its cache.
                ringListFragment.loadCachedRings();
                return;
        }
    }

    public PermissionClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}
