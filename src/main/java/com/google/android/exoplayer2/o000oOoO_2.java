package com.google.android.exoplayer2;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.github.dranorix.utils.action.MiddleAction0;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.analytics.EventLogger;
import app.ui.liked.FlagResetRunnable;
import app.ui.liked.LikedRingtonesFragment;

/**
 * Shared callback; kind selects the behaviour and fixes the type target must have. Kinds 0 and 1
 * are activity results, kinds 2 and 3 actions.
 */
public final class o000oOoO_2 implements ActivityResultCallback, Action0 {
    public final int kind;
    public final Object target;

    public o000oOoO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                // Result of AlarmListActivity's overlay permission request. The permission is read
                // back from Settings, as AlarmAddOverlayCallback does; only a grant is logged.
                AlarmListActivity activity = (AlarmListActivity) this.target;
                if (Settings.canDrawOverlays(activity)) {
                    EventLogger.logEvent(UserManager.getInstance().isProUser() ? "S_OVERLAY_OK" : "S_OVERLAY_OK_NATURE");
                }
                return;
            }
            default: {
                // Return from the write-settings screen: the action waiting in slot 0 runs, then
                // the splash flag that kept the app-open ad away is cleared 5 s later, as in the
                // other ringtone lists.
                LikedRingtonesFragment fragment = (LikedRingtonesFragment) this.target;
                Action0[] actions = fragment.actionHolder;
                if (actions[0] != null) {
                    actions[0].call();
                }
                App.postDelayed(new FlagResetRunnable(), 5000L);
                return;
            }
        }
    }

    @Override
    public final void call() {
        switch (this.kind) {
            case 2:
                // Shows the set-as dialog once the download has finished.
                ((PermissionBottomDialog) this.target).show();
                return;
            default:
                // Purchase success: the festival page's callback runs.
                ((MiddleAction0) this.target).call();
                return;
        }
    }
}
