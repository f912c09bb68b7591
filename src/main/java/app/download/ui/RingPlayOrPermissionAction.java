/*
 * Unlock action that RingUnlockClickListener hands to the unlock dialog. It first shows one row
 * icon and hides three others. Under play plan 1 it then launches PlayActivity. Otherwise it
 * builds a PermissionBottomDialog and asks RingtoneDownloader to play or download the ring, with
 * success and failure actions built from the adapter, the views and that dialog.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.PlanConfigKt;
import app.background2.RingtoneDownloader;

public final class RingPlayOrPermissionAction implements Action0 {
    public final RingListAdapter adapter;
    public final ImageView showView;
    public final ImageView hideViewOne;
    public final ImageView hideViewTwo;
    public final ImageView hideViewThree;
    public final int position;
    public final Ring ring;

    public RingPlayOrPermissionAction(RingListAdapter adapter, ImageView showView, ImageView hideViewOne, ImageView hideViewTwo, ImageView hideViewThree, int position, Ring ring) {
        this.adapter = adapter;
        this.showView = showView;
        this.hideViewOne = hideViewOne;
        this.hideViewTwo = hideViewTwo;
        this.hideViewThree = hideViewThree;
        this.position = position;
        this.ring = ring;
    }

    @Override
    public void call() {
        showView.setVisibility(View.VISIBLE);
        hideViewOne.setVisibility(View.GONE);
        hideViewTwo.setVisibility(View.GONE);
        hideViewThree.setVisibility(View.GONE);
        if (PlanConfigKt.pickPlayPlan() == 1) {
            // The play flag is false and the last argument is 1, where RingPlayClickListener
            // passes its own play flag and -1.
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 1);
        } else {
            // The dialog is only built here and is not shown; it is passed to
            // DownloadSuccessAction along with the adapter, two icons and the ring.
            PermissionBottomDialog.PermissionRequest builder = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring,
                    adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
            PermissionBottomDialog dialog = new PermissionBottomDialog(builder);
            hideViewThree.setVisibility(View.GONE);
            showView.setVisibility(View.VISIBLE);
            // The failure action receives hideViewThree and showView, the two views just set again
            // above.
            RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadSuccessAction(adapter, showView, hideViewTwo, ring, dialog),
                    new ViewFailAction(adapter, hideViewThree, showView));
        }
    }
}
