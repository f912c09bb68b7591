/*
 * Click handler for a row's error icon, set up in RingListAdapter.convert. Under play plan 1 it
 * opens PlayActivity at its row. Otherwise it builds a PermissionBottomDialog, swaps the error
 * icon for the loading icon, and calls RingtoneDownloader.playOrDownload. It passes a
 * DownloadCompleteAction as one callback and an o000000_2 built from this listener and the same
 * two icons as the other.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.PlanConfigKt;
import app.background2.RingtoneDownloader;

public final class RingDownloadClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final int position;
    public final Ring ring;
    /**
     * convert passes these three views in the order iconError, iconLoading, deleteButton.
     */
    public final ImageView errorView;
    public final ImageView loadingIcon;
    public final ImageView deleteIcon;

    public RingDownloadClickListener(RingListAdapter ringListAdapter,
            int position,
            Ring ring,
            ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.adapter = ringListAdapter;
        this.position = position;
        this.ring = ring;
        this.errorView = imageView;
        this.loadingIcon = imageView2;
        this.deleteIcon = imageView3;
    }

    @Override
    public final void onClick(View view) {
        if (PlanConfigKt.pickPlayPlan() == 1) {
            RingListAdapter ringListAdapter = this.adapter;
            PlayActivity.launch(ringListAdapter.activity, ringListAdapter.getData(), ringListAdapter.playingRing, this.position, false, false, 1);
        } else {
            RingListAdapter ringListAdapter = this.adapter;
            PermissionBottomDialog.PermissionRequest permissionRequest = new PermissionBottomDialog.PermissionRequest(ringListAdapter.activity, this.ring, ringListAdapter.permissionLauncher, ringListAdapter.downloadLauncher, ringListAdapter.actions);
            // The dialog is not shown here. It goes to DownloadCompleteAction, which schedules a
            // StatisticsTracker with it.
            PermissionBottomDialog permissionBottomDialog = new PermissionBottomDialog(permissionRequest);
            // The loading icon is shown before the download call, and DownloadCompleteAction later
            // replaces it with the delete icon on success.
            this.errorView.setVisibility(View.GONE);
            this.loadingIcon.setVisibility(View.VISIBLE);
            BaseBillingActivity activity = this.adapter.activity;
            Ring ring = this.ring;
            // Passing this listener lets DownloadCompleteAction reach the adapter's activity and
            // check whether it is destroyed.
            DownloadCompleteAction downloadCompleteAction = new DownloadCompleteAction(this, this.loadingIcon, this.deleteIcon, ring, permissionBottomDialog);
            RingtoneDownloader.playOrDownload(activity, ring, downloadCompleteAction, new com.applovin.exoplayer2.a.o000000_2(this, this.errorView, this.loadingIcon));
        }
    }
}
