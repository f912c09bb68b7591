/*
 * Opens the system screen where the user lets this app modify system settings. On return it logs a
 * success event if that permission is now held. createIntent stores the context that parseResult
 * later checks.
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

import app.analytics.EventLogger;

/**
 * 写入手机设置的contract
 */
public final class WriteSettingsContract extends ActivityResultContract<Void, Void> {

    public Context context;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void unused) {
        this.context = context;
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The data URI combines "package:" with this app's package name, so the screen opens on
        // this app's entry.
        intent.setData(Uri.parse(OooO0o_2.OooO00o("package:").append(context.getPackageName()).toString()));
        return intent;
    }

    @Override
    public Void parseResult(int resultCode, @Nullable Intent intent) {
        // Only the current permission state matters; any exception from the check is printed and
        // swallowed, so the result is always null.
        try {
            if (Settings.System.canWrite(context)) {
                // For "android.permission.WRITE_SETTINGS" the split gives three parts, and the
                // last one, WRITE_SETTINGS, is the name that gets logged.
                String[] permissionSplit = Manifest.permission.WRITE_SETTINGS.split("\\.");
                String permissionName = permissionSplit[permissionSplit.length - 1];
                EventLogger.logEventWithTwoParams("normal_page", "permission_page", permissionName, "interaction", "success");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
