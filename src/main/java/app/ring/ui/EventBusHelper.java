/*
 * Unlock-success action created by AdapterHolder. It swaps the row's loading view for the ready
 * view and then starts RingtoneDownloader.playOrDownload for the ring, with a new permission
 * dialog for the success callback and a kind-0 DownloadFailureAction for failure.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;

public final class EventBusHelper implements Action0 {
    public final AdapterHolder holder;
    public final ImageView loadingView;
    public final ImageView readyView;
    public final Ring ring;

    public EventBusHelper(AdapterHolder holder, ImageView loadingView, ImageView readyView, Ring ring) {
        this.holder = holder;
        this.loadingView = loadingView;
        this.readyView = readyView;
        this.ring = ring;
    }

    @Override
    public void call() {
        // The dialog can report success after the activity has gone, and returning here keeps the
        // code from touching views or starting a download for a dead screen.
        if (holder.adapter.activity.isDestroyed()) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        readyView.setVisibility(View.VISIBLE);
        PermissionBottomDialog dialog = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(
                holder.adapter.activity, ring, holder.adapter.permissionLauncher, holder.adapter.downloadLauncher,
                holder.adapter.actions));
        // The failure action gets loadingView and readyView in that order, so a failure shows the
        // loading view again and hides the ready view.
        RingtoneDownloader.playOrDownload(holder.adapter.activity, ring,
                new UnlockDownloadSuccessAction(holder, dialog, ring),
                new DownloadFailureAction(holder, loadingView, readyView, 0));
    }
}
