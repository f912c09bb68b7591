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
        // GONE removes the panel, text and close button from layout. updateState then redraws the
        // screen.
        activity.binding.resultPanel.setVisibility(8);
        activity.binding.resultText.setVisibility(8);
        activity.binding.resultClose.setVisibility(8);
        activity.updateState();
    }
}
