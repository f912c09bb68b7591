/*
 * Sends the user to the system screen for drawing over other apps and reports the outcome.
 * createIntent raises the shared AdSettings.splashShown flag, logs an entry event that depends on
 * pro status, and stores the context. parseResult schedules the flag to be cleared 500 ms later.
 * It then either shows a tip toast when the permission is still missing or logs a success event.
 */
package app.fullscreenintent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.media.OooO0o_2;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import app.ad.AdSettings;
import app.analytics.EventLogger;
import app.background2.ToastUtils;

/**
 * 进入悬浮窗权限的ActivityResultContract
 */
public final class OverlayPermissionContract extends ActivityResultContract<Void, Integer> {

    public Context context;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @NonNull
    @Override
    public Intent createIntent(Context context, Void unused) {
        this.context = context;
        AdSettings.splashShown = true;
        boolean proUser = UserManager.getInstance().isProUser();
        String eventCode = proUser
                ? "S_OVERLAY_ENTER"
                : "S_OVERLAY_ENTER_NATURE";
        EventLogger.logEvent(eventCode);
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // The data URI is parsed from a string built from "package:" and this app's package name,
        // so the settings screen targets this app.
        Uri uri = Uri.parse(OooO0o_2.OooO00o("package:").append(context.getPackageName()).toString());
        intent.setData(uri);
        return intent;
    }

    @Override
    public Integer parseResult(int resultCode, @Nullable Intent data) {
        // If createIntent has not stored a context, nothing happens here, not even the flag reset.
        if (this.context != null) {
            long delay = 500L;
            App.postDelayed(new ResetFlagDelayedRunnable(), delay);
            // The permission state is checked directly; the result code and intent are not used.
            if (!Settings.canDrawOverlays(context)) {
                String message = context.getString(R.string.permission_float_tip);
                ToastUtils.showToast(message);
            } else {
                String[] permissionSplit = Manifest.permission.SYSTEM_ALERT_WINDOW.split("\\.");
                // For "android.permission.SYSTEM_ALERT_WINDOW" the split gives three parts, and
                // the last one, SYSTEM_ALERT_WINDOW, is the name that gets logged.
                String permissionName = permissionSplit[permissionSplit.length - 1];
                EventLogger.logEventWithTwoParams("normal_page", "permission_page", permissionName, "interaction", "success");
            }
        }
        // The result is always 0, whether or not the permission was granted.
        return 0;
    }

}
