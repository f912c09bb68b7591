/*
 * Zero-argument action that starts playback or a download for one ring in the list. It first hides
 * the play, pause and stop icons and shows the loading icon. Under play plan 1 it opens
 * PlayActivity at the ring's position. Otherwise it builds a PermissionBottomDialog from the
 * adapter's launchers and actions and puts the play icon back. It then hands the ring to
 * RingtoneDownloader.playOrDownload with a DownloadSuccessAction and a CategoryClickListener as
 * callbacks. Every adapter value is reached through holder.adapter.
 */
package app.ring.ui;

import android.widget.ImageView;

import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.PlanConfigKt;
import app.background2.RingtoneDownloader;
import android.view.View;

public final class RingDownloadAction implements Action0 {
    /**
     * Only its adapter field is read, for the activity, the list, the playing ring, the launchers
     * and the actions.
     */
    public final AdapterHolder holder;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView stopIcon;
    public final ImageView loadingIcon;
    public final int position;
    public final Ring ring;

    public RingDownloadAction(AdapterHolder holder, ImageView playIcon,
            ImageView pauseIcon,
            ImageView stopIcon,
            ImageView loadingIcon,
            int position,
            Ring ring) {
        this.holder = holder;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.stopIcon = stopIcon;
        this.loadingIcon = loadingIcon;
        this.position = position;
        this.ring = ring;
    }

    @Override
    public final void call() {
        // All three play-state icons are hidden so that only the loading icon shows.
        this.playIcon.setVisibility(View.GONE);
        this.pauseIcon.setVisibility(View.GONE);
        this.stopIcon.setVisibility(View.GONE);
        this.loadingIcon.setVisibility(View.VISIBLE);
        int i = this.position;
        if (PlanConfigKt.pickPlayPlan() == 1) {
            // On this path the loading icon stays visible, since nothing in this method hides it
            // again.
            PlayActivity.launch(this.holder.adapter.activity, this.holder.adapter.getData(), this.holder.adapter.playingRing, i, false, false, 1);
        } else {
            PermissionBottomDialog.PermissionRequest permissionRequest = new PermissionBottomDialog.PermissionRequest(this.holder.adapter.activity, this.ring, this.holder.adapter.permissionLauncher, this.holder.adapter.downloadLauncher, this.holder.adapter.actions);
            PermissionBottomDialog permissionBottomDialog = new PermissionBottomDialog(permissionRequest);
            // On this path the loading state set at the top is undone before the download starts,
            // so the row shows its play icon again.
            this.loadingIcon.setVisibility(View.GONE);
            this.playIcon.setVisibility(View.VISIBLE);
            BaseBillingActivity baseBillingActivity = this.holder.adapter.activity;
            // The success callback gets the play and stop icons, and the CategoryClickListener
            // gets the loading and play icons. This is how each callback can change the row's
            // icons later.
            DownloadSuccessAction downloadCompleteAction = new DownloadSuccessAction(this.holder.adapter, this.playIcon, this.stopIcon, this.ring, permissionBottomDialog);
            CategoryClickListener categoryClickListener = new CategoryClickListener(this.holder.adapter, this.loadingIcon, this.playIcon);
            RingtoneDownloader.playOrDownload(baseBillingActivity, this.ring, downloadCompleteAction, categoryClickListener);
        }
    }
}
