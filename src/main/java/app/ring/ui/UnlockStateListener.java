/*
 * Unlock-success action for either ring list adapter: kind 0 casts adapter to this package's
 * RingListAdapter, and any other kind casts it to app.ring.ui2.RingListAdapter. Each branch stops
 * if the activity is destroyed, switches the row's icons and builds a permission dialog from the
 * adapter's launchers and actions. It then starts RingtoneDownloader.playOrDownload with the
 * success and failure callbacks of that adapter's package.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.alarm.listeners.PopupActionCallback;
import app.background2.RingtoneDownloader;

public final class UnlockStateListener implements Action0 {
    public final BaseQuickAdapter adapter;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ImageView stopIcon;
    public final Ring ring;
    public final int kind;

    public UnlockStateListener(BaseQuickAdapter adapter, ImageView playIcon, ImageView pauseIcon, ImageView stopIcon, Ring ring, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.stopIcon = stopIcon;
        this.ring = ring;
    }

    @Override
    public void call() {
        // A kind that does not match the adapter's real class makes the cast throw
        // ClassCastException.
        switch (kind) {
            case 0:
                callVip();
                break;
            default:
                callDef();
                break;
        }
    }

    private void callVip() {
        final RingListAdapter ringAdapter = (RingListAdapter) adapter;
        if (ringAdapter.activity.isDestroyed()) return;
        playIcon.setVisibility(View.GONE);
        // Of the three icons, this branch leaves only the pause icon visible before the download
        // call.
        pauseIcon.setVisibility(View.VISIBLE);
        stopIcon.setVisibility(View.GONE);
        PermissionBottomDialog dialog = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(
                ringAdapter.activity, ring, ringAdapter.permissionLauncher, ringAdapter.downloadLauncher,
                ringAdapter.actions));
        // DownloadFailedAction receives playIcon as its lock view and stopIcon as its error view,
        // so a failure shows one of these two icons again.
        RingtoneDownloader.playOrDownload(ringAdapter.activity, ring, new PopupActionCallback(ringAdapter, dialog, ring, 1), new DownloadFailedAction(ringAdapter, ring, playIcon, stopIcon));
    }

    private void callDef() {
        final app.ring.ui2.RingListAdapter ringAdapter = (app.ring.ui2.RingListAdapter) adapter;
        if (ringAdapter.activity.isDestroyed()) return;
        playIcon.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
        stopIcon.setVisibility(View.VISIBLE);
        PermissionBottomDialog dialog = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(
                ringAdapter.activity, ring, ringAdapter.permissionLauncher, ringAdapter.downloadLauncher,
                ringAdapter.actions));
        // In this branch only the stop icon stays visible, and it is disabled before
        // playOrDownload starts; this method does not enable it again.
        stopIcon.setEnabled(false);
        RingtoneDownloader.playOrDownload(ringAdapter.activity, ring,
                new app.ring.ui2.DownloadSuccessAction(ringAdapter, dialog, ring),
                new app.ring.ui2.DownloadFailedAction(ringAdapter, stopIcon, ring, pauseIcon, playIcon));
    }
}
