/*
 * Responds to a tap on a ring row in one of two ways. Under play plan 1 it opens PlayActivity at
 * the row's position. Otherwise it builds a PermissionBottomDialog from the adapter's activity,
 * launchers and actions for this ring, and shows it only when the ring's file already exists on
 * disk and the activity is alive.
 */
package app.ring.ui2;

import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.io.File;
import java.util.Objects;

import app.background2.PlanConfigKt;

public final class PermissionClickListener implements View.OnClickListener {
   public final RingListAdapter adapter;
   public final int position;
   public final Ring ring;
   public final File file;

   public PermissionClickListener(RingListAdapter adapter, int position, Ring ring, File file) {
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
      Objects.requireNonNull(adapter);
      if (PlanConfigKt.pickPlayPlan() == 1) {
         // The final argument 0 differs from the -1 and 1 passed by the play and ad listeners.
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 0);
      } else {
         PermissionBottomDialog.PermissionRequest request = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.downloadLauncher, adapter.actions);
         PermissionBottomDialog dialog = new PermissionBottomDialog(request);
         if (file.exists() && !adapter.activity.isDestroyed()) {
            dialog.show();
         }
      }

   }
}
