/*
 * Prepares a ringtone row for playback by showing its spinner and hiding the lock, set-ring and
 * download buttons. It then follows one of two plans chosen by PlanConfigKt.pickPlayPlan(). Plan 1
 * opens PlayActivity with the adapter's whole list, the ring now playing and this row's position.
 * Any other plan builds a PermissionBottomDialog and asks RingtoneDownloader.playOrDownload for
 * the ring, with DownloadSuccessCallback and DownloadFailureAction to settle the row's buttons.
 */
package app.ring.ui2;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.ring.ui.DownloadFailureAction;

import app.background2.PlanConfigKt;

import app.background2.RingtoneDownloader;

public final class RingPlayAction implements Action0 {
    public final RingListAdapter adapter;
    public final ImageView loadingView;
    public final ImageView lockView;
    public final ImageView setRingView;
    public final ImageView downloadView;
    /**
     * Layout position captured when the row was bound; it is the start index passed to
     * PlayActivity.
     */
    public final int position;
    public final Ring ring;

    @Override
    public final void call() {
        RingListAdapter adapter = this.adapter;
        ImageView loadingView = this.loadingView;
        ImageView lockView = this.lockView;
        ImageView setRingView = this.setRingView;
        ImageView downloadView = this.downloadView;
        int position = this.position;
        Ring ring = this.ring;
        loadingView.setVisibility(View.VISIBLE);
        lockView.setVisibility(View.GONE);
        setRingView.setVisibility(View.GONE);
        downloadView.setVisibility(View.GONE);
        // With plan 1 the row's spinner stays visible after the launch, because nothing here hides
        // it again.
        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 1);
            return;
        }
        PermissionBottomDialog permissionBottomDialog = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.downloadLauncher, adapter.actions));
        downloadView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // On success, DownloadSuccessCallback swaps the spinner for set-ring and saves the ring.
        // On failure, DownloadFailureAction receives the download and loading views.
        RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadSuccessCallback(adapter, loadingView, setRingView, ring, permissionBottomDialog), new DownloadFailureAction(adapter, downloadView, loadingView, 1));
    }

    public RingPlayAction(RingListAdapter adapter, ImageView loadingView, ImageView lockView, ImageView setRingView, ImageView downloadView, int position, Ring ring) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.lockView = lockView;
        this.setRingView = setRingView;
        this.downloadView = downloadView;
        this.position = position;
        this.ring = ring;
    }
}
