/*
 * Runs as the unlock callback built by UnlockClickListener. It first resets the row to show only
 * its action icon, hiding the lock, done and progress icons. A plan value of 1 from
 * PlanConfigKt.pickPlayPlan() then opens PlayActivity with last argument 1. Any other value
 * prepares a PermissionBottomDialog and calls RingtoneDownloader.playOrDownload with
 * DownloadSuccessAction and a PurchaseResultHandler built with the value 2.
 */
package app.ring.adapter;

import android.widget.ImageView;

import app.background2.RingtoneDownloader;
import app.background2.PlanConfigKt;
import app.billing.flow.PurchaseResultHandler;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import android.view.View;

public final class ResetStateAction implements Action0 {
   public final RingListAdapter adapter;
   public final ImageView actionIcon;
   public final ImageView lockIcon;
   public final ImageView doneIcon;
   public final ImageView progressIcon;
   public final int position;
   public final Ring ring;

   public ResetStateAction(RingListAdapter adapter, ImageView actionIcon, ImageView lockIcon, ImageView doneIcon, ImageView progressIcon, int position, Ring ring) {
      this.adapter = adapter;
      this.actionIcon = actionIcon;
      this.lockIcon = lockIcon;
      this.doneIcon = doneIcon;
      this.progressIcon = progressIcon;
      this.position = position;
      this.ring = ring;
   }

   @Override
   public final void call() {
      RingListAdapter adapter = this.adapter;
      ImageView actionIcon = this.actionIcon;
      ImageView lockIcon = this.lockIcon;
      ImageView doneIcon = this.doneIcon;
      ImageView progressIcon = this.progressIcon;
      int position = this.position;
      Ring ring = this.ring;
      actionIcon.setVisibility(View.VISIBLE);
      lockIcon.setVisibility(View.GONE);
      doneIcon.setVisibility(View.GONE);
      progressIcon.setVisibility(View.GONE);
      // The icon reset above happens on both branches, so the lock icon is gone even when
      // PlayActivity is opened instead of downloading.
      if (PlanConfigKt.pickPlayPlan() == 1) {
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 1);
      } else {
         PermissionBottomDialog.PermissionRequest params = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
         PermissionBottomDialog dialog = new PermissionBottomDialog(params);
         progressIcon.setVisibility(View.GONE);
         actionIcon.setVisibility(View.VISIBLE);
         // DownloadSuccessAction receives the action and done icons along with the dialog, while
         // PurchaseResultHandler receives the progress and action icons.
         RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadSuccessAction(adapter, actionIcon, doneIcon, ring, dialog), new PurchaseResultHandler(adapter, progressIcon, actionIcon, 2));
      }
   }
}
