package app.ring.ui;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import androidx.concurrent.futures.OooO00o_2;

import org.greenrobot.eventbus.EventBus;
import app.background2.ToastUtils;

/**
 * Success callback for a download started from the download button.
 */
public final class UnlockDownloadSuccessAction implements Action1 {
    public final AdapterHolder holder;
    public final PermissionBottomDialog dialog;
    public final Ring ring;

    public UnlockDownloadSuccessAction(AdapterHolder holder,
            PermissionBottomDialog permissionBottomDialog,
            Ring ring) {
        this.holder = holder;
        this.dialog = permissionBottomDialog;
        this.ring = ring;
    }

    @Override
    public final void call(Object obj) {
        String string = (String) obj;
        // Once the activity is destroyed, nothing runs: no toast, no dialog and no event post.
        if (!this.holder.adapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(this.holder.adapter.activity, "Download Successfully", true);
            this.dialog.show();
            OooO00o_2.OooO0Oo(this.ring, EventBus.getDefault());
        }
    }
}
