/*
 * Handles clicks by kind. Kind 0 goes to an InMobi click target; kind 1 opens a link from a string
 * resource in AboutActivity; kind 2 starts play or download of the current ringtone in
 * PlayActivity. Kind 3 and above open a resource URL through SubscribeVideoActivity.
 */
package app.ads.loader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.DispatchingCallback;

import com.inmobi.media.InMobiClickTarget;
import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;
import app.play.listeners.DownloadSuccessAction;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InMobiClickTarget.handleClick((InMobiClickTarget) target, view);
                break;
            case 1:
                AboutActivity activity = (AboutActivity) target;
                int flag = AboutActivity.DEFAULT_FLAG;

                Uri uri = Uri.parse(
                        activity.getResources().getString(2131886734));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Any failure to start the viewing activity, such as no app handling the URI, is
                // swallowed, so the click just does nothing.
                try {
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
                break;
            case 2:
                PlayActivity playActivity = (PlayActivity) target;
                // The permission dialog is built from the activity's current ring, launchers and
                // action holder but is not shown here. Instead it is handed, together with the
                // activity, to the DownloadSuccessAction.
                PermissionBottomDialog.PermissionRequest permissionRequest = new PermissionBottomDialog.PermissionRequest(playActivity,
                        playActivity.currentRing, playActivity.permissionLauncher, playActivity.ringLauncher,
                        playActivity.actionHolder);
                PermissionBottomDialog bottomDialog = new PermissionBottomDialog(permissionRequest);

                // The buttons switch to the download state before the call, so buy and set-as-ring
                // are gone while it runs and only the download button stays visible.
                playActivity.buyButton.setVisibility(View.GONE);
                playActivity.downloadButton.setVisibility(View.VISIBLE);
                playActivity.setAsRingButton.setVisibility(View.GONE);
                playActivity.buyButton.setVisibility(View.GONE);

                RingtoneDownloader.playOrDownload(playActivity,
                        playActivity.currentRing, new DownloadSuccessAction(playActivity, bottomDialog),
                        new DispatchingCallback(playActivity, 3));
                break;
            default:
                SubscribeVideoActivity subscribeActivity = (SubscribeVideoActivity) target;
                int flag2 = SubscribeVideoActivity.DEFAULT_VALUE;
                subscribeActivity.openUrl(subscribeActivity.getResources().getString(2131886636));
                break;
        }
    }

}
