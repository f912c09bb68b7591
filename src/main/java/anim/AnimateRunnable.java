package anim;

import android.widget.TextView;

import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;

import app.binding.ProfileCardBinding;
import app.ui.TextAutoSizer;

/**
 * Deferred view task, selected by kind, run on target once its views are laid out. 3 fits the
 * text of the exit button of the notification request dialog to the button.
 */
public final class AnimateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AnimateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            PostNotificationRequest2Dialog dialog = (PostNotificationRequest2Dialog) this.target;
            // Once the dialog is destroyed, its views are left alone.
            if (!dialog.isDestroyed()) {
                ProfileCardBinding binding = dialog.binding;
                TextView exitButton = binding.subtitleText;
                TextAutoSizer.fitTextSize(exitButton);
            }
        }
    }
}
