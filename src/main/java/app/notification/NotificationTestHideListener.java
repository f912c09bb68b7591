/*
 * Click handler on the permission test screen that hides three texts and then refreshes the shown
 * result.
 */
package app.notification;

import android.view.View;

import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;

public final class NotificationTestHideListener implements View.OnClickListener {
    public final PermissionRequestTestActivity activity;

    public NotificationTestHideListener(PermissionRequestTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PermissionRequestTestActivity activity = this.activity;
        // GONE removes the title, price and action texts from layout. showPermissionResult then redraws the
        // screen.
        activity.binding.titleText.setVisibility(View.GONE);
        activity.binding.priceText.setVisibility(View.GONE);
        activity.binding.actionText.setVisibility(View.GONE);
        // This call runs after the visibility changes, so the refreshed result already has the
        // texts hidden.
        activity.showPermissionResult();
    }
}
