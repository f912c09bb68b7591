/*
 * Success callback for a ring download that shows the permission dialog right away after a success
 * toast, unlike DownloadSuccessAction's two-second delay. It then posts the ring on the default
 * EventBus.
 */
package app.download.ui;

import androidx.concurrent.futures.OooO00o_2;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessDialogAction implements Action1 {
    public final RingListAdapter owner;
    public final PermissionBottomDialog dialog;
    public final Ring ring;

    @Override
    public final void call(Object obj) {
        RingListAdapter ringListAdapter = this.owner;
        PermissionBottomDialog permissionBottomDialog = this.dialog;
        Ring ring = this.ring;
        String str = (String) obj;
        // Skipped entirely once the activity is destroyed, because showing a dialog needs a live
        // window. No views change and the ring is not saved here.
        if (!ringListAdapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(ringListAdapter.activity, "Download Successfully", true);
            permissionBottomDialog.show();
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }

    public DownloadSuccessDialogAction(RingListAdapter owner, PermissionBottomDialog permissionBottomDialog, Ring ring) {
        this.owner = owner;
        this.dialog = permissionBottomDialog;
        this.ring = ring;
    }
}
