/*
 * Deferred action that shows the given permission dialog, and every kind value takes the same
 * branch, including the 0 passed by DownloadSuccessAction.
 */
package app.ring.ui;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

public final class StatisticsTracker implements Action0 {
    public final int kind;
    public final PermissionBottomDialog dialog;

    public StatisticsTracker(PermissionBottomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void call() {
        switch (kind) {
            default:
                dialog.show();
                return;
        }
    }
}
