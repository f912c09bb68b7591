/*
 * Handles a tap on a row's action icon. A plan value of 1 from PlanConfigKt.pickPlayPlan() opens
 * PlayActivity at the tapped position with last argument 1 and leaves the icons unchanged.
 * Otherwise it prepares a PermissionBottomDialog, switches the row to its loading icon and calls
 * RingtoneDownloader.playOrDownload with two callbacks. DownloadCompleteAction receives the
 * loading and complete icons and the dialog, while DownloadFailureAction receives the action and
 * loading icons.
 */
package app.ring.adapter;

import android.view.View;
import android.widget.ImageView;

import app.background2.RingtoneDownloader;
import app.background2.PlanConfigKt;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

public final class PlayOrDownloadClickListener implements View.OnClickListener {
   public final RingListAdapter adapter;
   public final int position;
   public final Ring ring;
   public final ImageView actionIcon;
   public final ImageView loadingIcon;
   public final ImageView completeIcon;

   public PlayOrDownloadClickListener(RingListAdapter adapter, int position, Ring ring, ImageView actionIcon, ImageView loadingIcon, ImageView completeIcon) {
      this.adapter = adapter;
      this.position = position;
      this.ring = ring;
      this.actionIcon = actionIcon;
      this.loadingIcon = loadingIcon;
      this.completeIcon = completeIcon;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      int position = this.position;
      Ring ring = this.ring;
      ImageView actionIcon = this.actionIcon;
      ImageView loadingIcon = this.loadingIcon;
      ImageView completeIcon = this.completeIcon;
      if (PlanConfigKt.pickPlayPlan() == 1) {
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, 1);
      } else {
         PermissionBottomDialog.PermissionRequest params = new PermissionBottomDialog.PermissionRequest(adapter.activity, ring, adapter.permissionLauncher, adapter.ringLauncher, adapter.actions);
         PermissionBottomDialog dialog = new PermissionBottomDialog(params);
         // The action icon is hidden and the loading icon shown before the download starts.
         actionIcon.setVisibility(View.GONE);
         loadingIcon.setVisibility(View.VISIBLE);
         // The dialog is not shown here; it is only handed to DownloadCompleteAction together with
         // the ring, so whether it appears is up to that callback.
         RingtoneDownloader.playOrDownload(adapter.activity, ring, new DownloadCompleteAction(adapter, loadingIcon, completeIcon, ring, dialog), new DownloadFailureAction(adapter, actionIcon, loadingIcon));
      }
   }
}
