/*
 * Starts play-or-download for a list item's ring. It swaps the loading view for the done view and
 * builds a permission dialog for the ring. It then gives RingtoneDownloader a success handler
 * holding that dialog and a failure listener holding both views. Nothing happens once the
 * adapter's activity is destroyed.
 */
package app.download.ui;

import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;
import app.billing.flow.PurchaseResultHandler;
import android.view.View;

public final class DownloadStartAction implements Action0 {
    public final RingListAdapter owner;
    public final ImageView loadingView;
    public final ImageView doneView;
    public final Ring ring;

    @Override
    public final void call() {
        RingListAdapter ringListAdapter = this.owner;
        ImageView imageView = this.loadingView;
        ImageView imageView2 = this.doneView;
        Ring ring = this.ring;
        if (!ringListAdapter.activity.isDestroyed()) {
            // The views are swapped before the download is requested, so the done view is already
            // visible while the request runs. The failure listener receives the same two views.
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
            // The dialog is built up front from the adapter's activity, launchers and actions but
            // is not shown here. Only the success handler, created with kind 1, holds it.
            PermissionBottomDialog.PermissionRequest permissionRequest = new PermissionBottomDialog.PermissionRequest(ringListAdapter.activity, ring, ringListAdapter.permissionLauncher, ringListAdapter.ringLauncher, ringListAdapter.actions);
            PermissionBottomDialog permissionBottomDialog = new PermissionBottomDialog(permissionRequest);
            RingtoneDownloader.playOrDownload(ringListAdapter.activity, ring, new PurchaseResultHandler(ringListAdapter, permissionBottomDialog, ring, 1), new DownloadFailListener(ringListAdapter, imageView, imageView2));
        }
    }

    public DownloadStartAction(RingListAdapter owner, ImageView imageView, ImageView imageView2, Ring ring) {
        this.owner = owner;
        this.loadingView = imageView;
        this.doneView = imageView2;
        this.ring = ring;
    }
}
