/*
 * Routes one target object to UI and player callbacks through four interfaces, and kind chooses
 * the branch inside both call and invoke. In call, kind 1 resets the buttons of a PlayActivity and
 * starts a ringtone play-or-download through RingtoneDownloader. Kind 2 and any other value expect
 * a SubscribeDialog, from the monthyear and weekyear packages respectively. In invoke, kind 0
 * forwards a playback state to a Player.EventListener, and other values delegate to
 * SimpleBasePlayer.Oooo0O0. onRefresh ignores kind and queues a list update for a
 * WallpaperFragment.
 */
package com.google.android.exoplayer2;

import android.app.Dialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;
import app.dispatch.ListUpdateRunnable;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import app.play.listeners.DownloadCallbackAction;

import app.wallpaper.WallpaperFragment;
import wallpaper.list.WallpaperAdapter;

public final class MultiTaskListener implements com.google.android.exoplayer2.util.ListenerSet.Event, Action0, SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event {
    /**
     * call and invoke give this value different meanings: 0 is the player branch only in invoke,
     * while 1 matters only in call.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void call() {
        switch (this.kind) {
            case 1:
                PlayActivity playActivity = (PlayActivity) this.target;
                int i = PlayActivity.ZERO;
                // Returns early once the activity is destroyed, so no views change and no dialog
                // or download starts after teardown.
                if (playActivity.isDestroyed()) {
                    return;
                }
                // The unlock button is swapped for the download button before the download is
                // requested.
                playActivity.unlockButton.setVisibility(View.GONE);
                playActivity.downloadButton.setVisibility(View.VISIBLE);
                // The permission dialog is built in advance from the activity's current ring, both
                // launchers and the action holder. It is then given to DownloadCallbackAction
                // (kind 0), and this method does not show it.
                PermissionBottomDialog.PermissionRequest permissionRequest = new PermissionBottomDialog.PermissionRequest(playActivity, playActivity.currentRing, playActivity.permissionLauncher, playActivity.ringLauncher, playActivity.actionHolder);
                PermissionBottomDialog permissionBottomDialog = new PermissionBottomDialog(permissionRequest);
                RingtoneDownloader.playOrDownload(playActivity, playActivity.currentRing, new DownloadCallbackAction(playActivity, permissionBottomDialog, 0), new DispatchingCallback(playActivity, 3));
                return;
            case 2:
                int i2 = com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog.DEFAULT_FLAG;
                Dialog subscribeDialog = (com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog) this.target;
                subscribeDialog.isShowing();
                return;
            default:
                int i3 = com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.DEFAULT_FLAG;
                Dialog subscribeDialog3 = (com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog) this.target;
                subscribeDialog3.isShowing();
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a PlaybackInfo target and reports its playbackState to each
                // listener the event is invoked on.
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                ((Player.EventListener) obj).onPlaybackStateChanged(playbackInfo.playbackState);
                return;
            default:
                // Any non-zero kind assumes a SimpleBasePlayer.State target and a media3
                // Player.Listener argument.
                SimpleBasePlayer.Oooo0O0((SimpleBasePlayer.State) this.target, (io.bidmachine.media3.common.Player.Listener) obj);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        WallpaperFragment wallpaperFragment = (WallpaperFragment) this.target;
        WallpaperAdapter adapter = wallpaperFragment.adapter;
        // The fragment must be attached, because getActivity() is dereferenced directly. The
        // update runs through ListUpdateRunnable (kind 2) with the adapter read just before.
        wallpaperFragment.getActivity().runOnUiThread(new ListUpdateRunnable(wallpaperFragment, adapter, 2));
    }

    public MultiTaskListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
