/*
 * Handles a tap on a ring row's download control. A plan value of 1 from
 * PlanConfigKt.pickPlayPlan() hands the adapter's data and playing ring to PlayActivity at the
 * tapped position. Any other value builds a PermissionBottomDialog from the adapter's activity,
 * launchers and actions, and shows it only once the ring's file is on disk.
 */
package app.ring.adapter;

import android.view.View;

import app.background2.PlanConfigKt;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.io.File;

public final class DownloadClickListener implements View.OnClickListener {
   public final RingListAdapter adapter;
   public final int position;
   public final Ring ring;
   public final File file;

   public DownloadClickListener(RingListAdapter adapter, int position, Ring ring, File file) {
      this.adapter = adapter;
      this.position = position;
      this.ring = ring;
      this.file = file;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      int position = this.position;
      Ring ring = this.ring;
      File file = this.file;
      if (PlanConfigKt.pickPlayPlan() == 1) {
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 0);
      } else {
         PermissionBottomDialog.PermissionRequest params = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
         PermissionBottomDialog dialog = new PermissionBottomDialog(params);
         // The dialog is built whether or not it is shown. When the file is missing or the
         // activity is destroyed, the tap does nothing visible.
         if (file.exists() && !adapter.activity.isDestroyed()) {
            dialog.show();
         }
      }

   }
}
