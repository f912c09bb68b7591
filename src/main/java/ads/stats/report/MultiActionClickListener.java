package ads.stats.report;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import app.analytics.EventLogger;

/**
 * Click handler keyed by kind; target must be of the type the branch casts to. 1 is the "try it"
 * button on the second panel of the reward notification dialog: it asks for the notification
 * permission again.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            RewardPostNotificationRequestDialog dialog = (RewardPostNotificationRequestDialog) this.target;
            // Set before either outcome, so onResume checks the permission when the user comes
            // back.
            dialog.setShouldCheckOnResume(true);
            if (dialog.isClickEnter()) {
                EventLogger.logEvent("S_NA_CLICK1_ICON");
            } else {
                EventLogger.logEvent("S_NA_CLICK2_POPUP");
            }
            EventLogger.logEvent("S_NA_CLICK");
            boolean granted = Build.VERSION.SDK_INT < 33
                    || ContextCompat.checkSelfPermission(dialog, "android.permission.POST_NOTIFICATIONS") == 0;
            if (granted) {
                dialog.onBackPressed();
            } else {
                dialog.requestNotificationPermission();
            }
        }
    }
}
