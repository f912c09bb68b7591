/*
 * An Action0 for one ring row that, while the adapter's activity is alive, switches the row's
 * icons to the done state, prepares a PermissionBottomDialog and hands the ring to
 * RingtoneDownloader.playOrDownload. The prepared dialog goes to DownloadSuccessDialogAction for
 * the success callback, while DownloadErrorAction gets the pause and play icons and the fromCache
 * flag for the failure callback.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;

public final class RingPermissionAction implements Action0 {
    public final RingListAdapter adapter;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView doneIcon;
    public final Ring ring;
    /**
     * Forwarded unchanged to DownloadErrorAction; this class does not read it otherwise.
     */
    public final boolean fromCache;

    public RingPermissionAction(RingListAdapter adapter, ImageView playIcon, ImageView pauseIcon, ImageView doneIcon, Ring ring, boolean fromCache) {
        this.adapter = adapter;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.doneIcon = doneIcon;
        this.ring = ring;
        this.fromCache = fromCache;
    }

    @Override
    public final void call() {
        RingListAdapter adapter = this.adapter;
        ImageView ivPlay = this.playIcon;
        ImageView ivPause = this.pauseIcon;
        ImageView ivDone = this.doneIcon;
        Ring ring = this.ring;
        boolean fromCache = this.fromCache;

        // With a destroyed activity nothing happens: no icons change and no dialog or download is
        // started.
        if (!adapter.activity.isDestroyed()) {
            // Play and pause icons are hidden and the done icon is shown before playOrDownload is
            // called.
            ivPlay.setVisibility(View.GONE);
            ivPause.setVisibility(View.GONE);
            ivDone.setVisibility(View.VISIBLE);
            PermissionBottomDialog.PermissionRequest permission = new PermissionBottomDialog.PermissionRequest(
                    adapter.activity,
                    ring,
                    adapter.permissionLauncher,
                    adapter.ringLauncher,
                    adapter.actions
            );
            PermissionBottomDialog dialog = new PermissionBottomDialog(permission);

            // Each callback receives this adapter and ring, so the result is applied to this row's
            // ring and views.
            RingtoneDownloader.playOrDownload(adapter.activity, ring,
                    new DownloadSuccessDialogAction(adapter, dialog, ring),
                    new DownloadErrorAction(adapter, ring, fromCache, ivPause, ivPlay));
        }
    }
}
