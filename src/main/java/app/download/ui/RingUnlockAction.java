package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;

/**
 * The unlock dialog's dismiss action for a locked ring of the list: it runs when the dialog closes
 * after a subscription bought from it. The row's lock icon gives way to its action icon and the
 * ring is played or downloaded; a download that fails puts the lock icon back.
 */
public final class RingUnlockAction implements Action0 {
    public final RingListAdapter adapter;
    public final ImageView lockIcon;
    public final ImageView actionIcon;
    public final Ring ring;

    public RingUnlockAction(RingListAdapter adapter, ImageView lockIcon, ImageView actionIcon, Ring ring) {
        this.adapter = adapter;
        this.lockIcon = lockIcon;
        this.actionIcon = actionIcon;
        this.ring = ring;
    }

    @Override
    public void call() {
        // Once the activity is destroyed, nothing runs: no icon change and no download.
        if (adapter.activity.isDestroyed()) {
            return;
        }
        lockIcon.setVisibility(View.GONE);
        actionIcon.setVisibility(View.VISIBLE);
        PermissionBottomDialog.PermissionRequest request = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring,
                adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
        PermissionBottomDialog dialog = new PermissionBottomDialog(request);
        RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadSuccessAction(adapter, lockIcon, actionIcon, ring, dialog),
                new ViewFailAction(adapter, lockIcon, actionIcon));
    }
}
