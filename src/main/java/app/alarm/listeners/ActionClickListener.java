/*
 * Routes a click to one of three screen actions, chosen by the action code passed at construction,
 * with target cast to the type that code expects. Code 0 opens the alarm add screen through the
 * list activity's result launcher. Code 1 closes the custom wallpaper screen. Any other value
 * dismisses an alarm clock dialog.
 */
package app.alarm.listeners;

import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;
import com.quarolor.fantasy.today.ui.dialog.AlarmClockDialog;

import kotlin.jvm.internal.Intrinsics;
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the dialog branch, so
     * target must then be an AlarmClockDialog.
     */
    public final int action;
    public final Object target;

    public ActionClickListener( Object target, int action) {
        this.action = action;
        this.target=target;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:
                AlarmListActivity activity = (AlarmListActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, AlarmAddActivity.class);
                activity.alarmEditLauncher.launch(intent);
                break;
            case 1:
                CustomWallpaperActivity wallpaperActivity = (CustomWallpaperActivity) target;
                CustomWallpaperActivity.Companion companion = CustomWallpaperActivity.Companion;
                Intrinsics.checkNotNullParameter(wallpaperActivity, "this$0");
                wallpaperActivity.finish();
                break;
            default:
                AlarmClockDialog dialog = (AlarmClockDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
        }
    }

}
