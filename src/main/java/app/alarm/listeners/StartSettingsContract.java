package app.alarm.listeners;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Opens this app's notification settings page, where a user who has refused the notification
 * permission before can allow it. The page returns nothing, so the result is always null and the
 * callbacks read the permission again.
 */
public final class StartSettingsContract extends ActivityResultContract<Void, Void> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void input) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }

    @Override
    public Void parseResult(int resultCode, @Nullable Intent intent) {
        return null;
    }
}
