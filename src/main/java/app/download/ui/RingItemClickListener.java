/*
 * Handles a click on one ring row. When PlanConfigKt.pickPlayPlan() returns 1 it opens
 * PlayActivity over the adapter's whole list, starting at the clicked position, and stops there.
 * Otherwise it builds a PermissionBottomDialog from the adapter's activity, launchers and actions,
 * and shows it only when the ring's file exists and the activity is not destroyed.
 */
package app.download.ui;

import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.io.File;
import java.util.Objects;

import app.background2.PlanConfigKt;

public final class RingItemClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    /**
     * Row index passed to PlayActivity as the starting item.
     */
    public final int position;
    public final Ring ring;
    public final File file;

    public RingItemClickListener(RingListAdapter adapter, int i, Ring ring, File file) {
        this.adapter = adapter;
        this.position = i;
        this.ring = ring;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        RingListAdapter adapter = this.adapter;
        int i = this.position;
        Ring ring = this.ring;
        File destinationFile = this.file;
        Objects.requireNonNull(adapter);
        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, i, false, false, 0);
            return;
        }

        PermissionBottomDialog.PermissionRequest permission = new PermissionBottomDialog.PermissionRequest(
                adapter.activity,
                ring,
                adapter.permissionLauncher,
                adapter.ringLauncher,
                adapter.actions
        );

        PermissionBottomDialog dialog = new PermissionBottomDialog(permission);

        // The dialog is built even when it is not shown; a missing file or a destroyed activity
        // makes the click do nothing visible.
        if (destinationFile.exists() && !adapter.activity.isDestroyed()) {
            dialog.show();
        }
    }

}
