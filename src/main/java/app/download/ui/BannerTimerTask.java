package app.download.ui;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

/**
 * Delayed action posted after a download succeeds; kind 0 shows the set-as permission dialog.
 */
public final class BannerTimerTask implements Action0 {
    public final Object target;
    public final int kind;

    public BannerTimerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            default:
                ((PermissionBottomDialog) target).show();
        }
    }
}
