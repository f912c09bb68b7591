/*
 * Handles the download tap on a ring row. When PlanConfigKt.pickPlayPlan() returns 1, it opens
 * PlayActivity on the adapter's list at this position. Otherwise it builds a permission dialog,
 * swaps the row's hint icon for the progress icon, and starts RingtoneDownloader.playOrDownload
 * with success and failure callbacks that update the same icons.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import app.background2.PlanConfigKt;
import app.background2.RingtoneDownloader;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

public final class DownloadClickListener implements View.OnClickListener {
    public final int position;
    public final Ring ring;
    public final ImageView hintView;
    public final ImageView progressView;
    public final ImageView doneView;
    public final RingListAdapter page;


    public DownloadClickListener(RingListAdapter page, int position, Ring ring, ImageView hintView, ImageView progressView, ImageView doneView) {
        this.page = page;
        this.position = position;
        this.ring = ring;
        this.hintView = hintView;
        this.progressView = progressView;
        this.doneView = doneView;
    }

    @Override
    public void onClick(View v) {

        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(page.activity, page.getData(), page.playingRing, position, false, false, 1);
        } else {
            // The dialog is only constructed here; it is passed to the success callback, which
            // schedules work with it after a download completes.
            PermissionBottomDialog dialog = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(page.activity, ring, page.permissionLauncher, page.ringLauncher, page.actions));
            hintView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            // progressView is passed as the success listener's downloadView, so a success hides
            // the progress icon and shows the done icon.
            RingtoneDownloader.playOrDownload(page.activity, ring, new DownloadSuccessListener(page, progressView, doneView, ring, dialog), new ImageFailAction(page, hintView, progressView));
        }
    }
}
