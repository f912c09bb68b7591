/*
 * Routes a play tap. Under play plan 1 it opens PlayActivity on the adapter's data at this
 * position; under any other plan it replays the tap on fallbackView, so that view's own listener
 * handles it.
 */
package app.ring.ui2;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import java.util.Objects;

import app.background2.PlanConfigKt;

public final class PlayClickListener implements View.OnClickListener {
   public final ImageView fallbackView;
   public final RingListAdapter adapter;
   public final int position;

   public PlayClickListener(RingListAdapter adapter, int position, ImageView fallbackView) {
      this.adapter = adapter;
      this.position = position;
      this.fallbackView = fallbackView;
   }

   @Override
   public final void onClick(View view) {
      RingListAdapter adapter = this.adapter;
      int position = this.position;
      ImageView fallbackView = this.fallbackView;
      Objects.requireNonNull(adapter);
      if (PlanConfigKt.pickPlayPlan() == 1) {
         PlayActivity.launch(adapter.activity, adapter.getData(), adapter.playingRing, position, false, false, -1);
      } else {
         // performClick runs fallbackView's click listener at once, as if the user had tapped it.
         fallbackView.performClick();
      }

   }
}
