/*
 * Starts a ringtone download for a list row, but only while the hosting activity is still alive.
 * It swaps the download button for a spinner and builds a PermissionBottomDialog from the
 * adapter's activity, launchers and actions. It then hands the ring to
 * RingtoneDownloader.playOrDownload, with DownloadCompleteAction for success and
 * DownloadFailureAction, given the same two views, for failure.
 */
package app.ring.ui2;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.ring.ui.DownloadFailureAction;

import app.background2.RingtoneDownloader;

public final class RingDownloadAction implements Action0 {
    public final RingListAdapter adapter;
    public final ImageView downloadView;
    public final ImageView loadingView;
    public final Ring ring;

    @Override
    public final void call() {
        RingListAdapter adapter = this.adapter;
        ImageView downloadView = this.downloadView;
        ImageView loadingView = this.loadingView;
        Ring ring = this.ring;
        // When the activity is destroyed, no views change and no dialog is built.
        if (!adapter.activity.isDestroyed()) {
            downloadView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            // The dialog is only constructed here, not shown; it travels with the success action.
            PermissionBottomDialog permissionBottomDialog = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.downloadLauncher, adapter.actions));
            RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadCompleteAction(adapter, permissionBottomDialog, ring), new DownloadFailureAction(adapter, downloadView, loadingView, 1));
        }
    }

    public RingDownloadAction(RingListAdapter adapter, ImageView downloadView, ImageView loadingView, Ring ring) {
        this.adapter = adapter;
        this.downloadView = downloadView;
        this.loadingView = loadingView;
        this.ring = ring;
    }
}
