/*
 * Defers a two-argument action picked by kind. The default kind ends a permission dialog flow by
 * showing a toast and dismissing the dialog.
 */
package app.ads.loader;

import com.inmobi.media.d6;
import com.inmobi.media.tc;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

import app.background2.ToastUtils;

public final class PermissionRunnable implements Runnable {
    public final int taskKind;
    public final Object target;
    public final Object extra;

    public PermissionRunnable(Object target, Object extra, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
        this.extra = extra;
    }

    public final void run() {
        switch (this.taskKind) {
            case 0:
               d6.a((d6) this.target, (String) this.extra);
                return;
            case 1:
                tc.a((tc) this.target, this.extra);
                return;
            default:
                PermissionBottomDialog.PermissionDialogCallback callback = (PermissionBottomDialog.PermissionDialogCallback) this.target;
                PermissionBottomDialog.PermissionRequest request = (PermissionBottomDialog.PermissionRequest) this.extra;
                // A null callback throws NullPointerException before the activity is checked; a
                // null request throws when its activity is read.
                Objects.requireNonNull(callback);
                // When the activity is destroyed, no toast is shown and the dialog is not
                // dismissed.
                if (!request.activity.isDestroyed()) {
                    // The toast text is read through the activity, so it follows that activity's
                    // resources and locale.
                    ToastUtils.showCustomToast(request.activity, request.activity.getString(2131886679), true);
                    callback.dialog.dismiss();
                }
                return;
        }
    }
}
