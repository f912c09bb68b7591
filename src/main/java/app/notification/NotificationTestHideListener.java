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
        activity.binding.titleText.setVisibility(8);
        activity.binding.priceText.setVisibility(8);
        activity.binding.actionText.setVisibility(8);
        activity.showPermissionResult();
    }
}
