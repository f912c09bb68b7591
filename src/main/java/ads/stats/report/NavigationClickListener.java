package ads.stats.report;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4Activity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import app.analytics.EventLogger;

/**
 * Click handler shared by several screens: kind picks the branch, and target must be of the type
 * that branch casts to. 1 scrolls the category list to the top, 2 opens the terms of use from the
 * subscribe page, 3 is the claim button of the reward notification dialog.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                CategoryContentActivity activity = (CategoryContentActivity) this.target;
                activity.ringRecyclerView.scrollToPosition(0);
                return;
            }
            case 2: {
                SubscribeWeekStyle4Activity activity = (SubscribeWeekStyle4Activity) this.target;
                activity.openUrl(activity.getString(com.adjust.volume.booster.go.R.string.terms_of_use_link));
                return;
            }
            case 3: {
                RewardPostNotificationRequestDialog dialog = (RewardPostNotificationRequestDialog) this.target;
                // Set before either outcome, so onResume checks the permission when the user
                // comes back.
                dialog.setShouldCheckOnResume(true);
                if (dialog.isClickEnter()) {
                    EventLogger.logEvent("S_NA_CLICK1_ICON");
                } else {
                    EventLogger.logEvent("S_NA_CLICK2_POPUP");
                }
                // Below API 33 there is no runtime notification permission, so it counts as
                // granted and the dialog closes.
                boolean granted = Build.VERSION.SDK_INT < 33
                        || ContextCompat.checkSelfPermission(dialog, "android.permission.POST_NOTIFICATIONS") == 0;
                if (granted) {
                    dialog.onBackPressed();
                } else {
                    dialog.requestNotificationPermission();
                }
                return;
            }
            default:
                return;
        }
    }
}
