/*
 * Queues one of five deferred actions behind a Runnable. Target and argument are stored with an
 * opcode at construction, and run() casts them for the chosen branch. Opcodes 0 to 2 forward to
 * static methods. Opcode 3 reports a permission result, and the default branch forwards two
 * concurrency objects to Util.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.b;
import com.inmobi.media.d6;
import com.inmobi.media.t7;
import com.inmobi.media.z1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import io.bidmachine.media3.common.util.Util;

import java.util.Objects;

import app.background2.ToastUtils;

public final class MultiCallbackRunnable implements Runnable {

    public final Object target;

    public final Object argument;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                b.b((b) target, (AdMetaInfo) argument);
                break;
            case 1:
                d6.b((d6) target, (String) argument);
                break;
            case 2:
                // Order differs from the other branches: target is cast to z1 and argument to t7,
                // and they are passed in that order.
                t7.a((z1) target, (t7) argument);
                break;
            case 3: {
                PermissionBottomDialog.PermissionDialogCallback callback = (PermissionBottomDialog.PermissionDialogCallback) target;
                PermissionBottomDialog.PermissionRequest request = (PermissionBottomDialog.PermissionRequest) argument;
                // A null callback throws here, before the request's activity is read.
                Objects.requireNonNull(callback);
                // A destroyed activity is skipped entirely. In that case no toast is shown and the
                // dialog is not dismissed.
                if (!request.activity.isDestroyed()) {
                    // The toast text comes from the activity's resources, looked up by the id
                    // passed to getString.
                    ToastUtils.showCustomToast(request.activity, request.activity.getString(2131886676), false);
                    callback.dialog.dismiss();
                }
                break;
            }
            // Every opcode above 3 takes this branch.
            default:
                Util.OooO0o0((com.google.common.util.concurrent.o0OoOo0_2) target, (com.google.common.util.concurrent.OooOo_2) argument);
        }
    }

    public MultiCallbackRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
