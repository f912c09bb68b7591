/*
 * Opens an UnlockDialog for a row's ring when its lock is tapped, wiring two follow-up actions
 * into the builder: ResetStateAction as the unlock action and ShowPermissionAction as the dismiss
 * action. Both start a download through RingtoneDownloader.playOrDownload. The first does so after
 * resetting the row's icons, and only when PlanConfigKt.pickPlayPlan() is not 1.
 */
package app.ring.adapter;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

public final class UnlockClickListener implements View.OnClickListener {
   public final RingListAdapter adapter;
   public final Ring ring;
   public final ImageView lockIcon;
   public final ImageView actionIcon;
   public final ImageView doneIcon;
   public final ImageView progressIcon;
   public final int position;

   public UnlockClickListener(RingListAdapter adapter, Ring ring, ImageView lockIcon, ImageView actionIcon, ImageView doneIcon, ImageView progressIcon, int position) {
      this.adapter = adapter;
      this.ring = ring;
      this.lockIcon = lockIcon;
      this.actionIcon = actionIcon;
      this.doneIcon = doneIcon;
      this.progressIcon = progressIcon;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      Ring ring = this.ring;
      ImageView lockIcon = this.lockIcon;
      ImageView actionIcon = this.actionIcon;
      ImageView doneIcon = this.doneIcon;
      ImageView progressIcon = this.progressIcon;
      int position = this.position;
      UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
      builder.ring = ring;
      builder.dismissAction = new ShowPermissionAction(adapter, lockIcon, actionIcon, ring);
      builder.unlockAction = new ResetStateAction(adapter, actionIcon, lockIcon, doneIcon, progressIcon, position, ring);
      // builder.type comes straight from ring.getType() with no check made here. By contrast,
      // PlayToggleClickListener opens the dialog only for types 3 and 4.
      builder.type = ring.getType();
      builder.build().show();
   }
}
