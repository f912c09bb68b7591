/*
 * Handles a tap on a row control. Under play plan 1 it opens PlayActivity at the row's position;
 * otherwise it shows the permission bottom sheet for the ring, but only when the ring's file
 * already exists.
 */
package app.ring.ui;

import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.io.File;

import app.background2.PlanConfigKt;

public final class BillingFlowCallback implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final int position;
    public final Ring ring;
    public final File file;

    public BillingFlowCallback(RingListAdapter adapter, int position, Ring ring, File file) {
        this.adapter = adapter;
        this.position = position;
        this.ring = ring;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        if (PlanConfigKt.pickPlayPlan() == 1) {
            PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 0);
        } else {
            // The dialog is built before the file check, so it is created even when it is never
            // shown, and a missing file makes the tap do nothing.
            PermissionBottomDialog dialog = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.downloadLauncher, adapter.actions));
            if (file.exists()) {
                if (adapter.activity.isDestroyed()) return;
                dialog.show();
            }
        }
    }
}
