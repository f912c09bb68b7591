/*
 * Opens an UnlockDialog for a ring row on each click. The builder gets the ring and its type, plus
 * a RingDownloadAction built from the adapter, two row views and the ring as the unlock action. It
 * also gets a RingPlayAction built from four row views, the position and the ring as the dismiss
 * action. No plan or state check is made before the dialog is shown.
 */
package app.ring.ui2;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

public final class UnlockDialogClickListener implements View.OnClickListener {
   public final ImageView firstView;
   public final ImageView secondView;
   public final ImageView thirdView;
   public final ImageView fourthView;
   public final int position;
   public final Ring ring;
   public final RingListAdapter adapter;

   public UnlockDialogClickListener(RingListAdapter adapter, Ring ring, ImageView firstView, ImageView secondView, ImageView thirdView, ImageView fourthView, int position) {
      this.adapter = adapter;
      this.ring = ring;
      this.firstView = firstView;
      this.secondView = secondView;
      this.thirdView = thirdView;
      this.fourthView = fourthView;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      Ring ring = this.ring;
      ImageView firstView = this.firstView;
      ImageView secondView = this.secondView;
      ImageView thirdView = this.thirdView;
      ImageView fourthView = this.fourthView;
      int position = this.position;
      // A new builder on each click means the actions always carry this row's captured views.
      UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
      builder.ring = ring;
      builder.unlockAction = new RingDownloadAction(adapter, firstView, secondView, ring);
      builder.dismissAction = new RingPlayAction(adapter, secondView, firstView, thirdView, fourthView, position, ring);
      builder.type = ring.getType();
      builder.build().show();
   }
}
