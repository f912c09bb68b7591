/*
 * Click listener serving two screens by type: type 0 opens the change dialog of the custom
 * wallpaper screen, and any other type deletes the alarm clock held by an alarm clock dialog.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import app.dao.DaoHolder;

import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;
import com.quarolor.fantasy.today.ui.dialog.AlarmClockDialog;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
public final class CustomWallpaperClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CustomWallpaperClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CustomWallpaperActivity customWallpaperActivity = (CustomWallpaperActivity) this.target;
                CustomWallpaperActivity.Companion companion = CustomWallpaperActivity.Companion;
                Intrinsics.checkNotNullParameter(customWallpaperActivity, "this$0");
                customWallpaperActivity.showChangeDialog();
                return;
            default:
                AlarmClockDialog alarmClockDialog = (AlarmClockDialog) this.target;
                int i = AlarmClockDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(alarmClockDialog, "this$0");
                Objects.requireNonNull(DaoHolder.getInstance());
                // The delete runs before the toast, callback and dismiss, so any exception it
                // raises stops all three.
                DaoHolder.session.getAlarmClockDao().delete(alarmClockDialog.clock);
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(alarmClockDialog.getContext(), "Delete successfully", 0).show();
                // callback is optional; when set it runs after the delete and before the dialog
                // closes.
                Function0<Unit> callback = alarmClockDialog.callback;
                if (callback != null) {
                    callback.invoke();
                }
                alarmClockDialog.dismiss();
                return;
        }
    }
}
