/*
 * Resets a row's icon set and then replays a tap. It shows one icon, hides three others and calls
 * performClick() on a target view, so that view's own click listener runs as if the user had
 * tapped it. PlayToggleClickListener uses it as the unlock dialog's dismiss action, clicking the
 * play icon.
 */
package app.ring.adapter;

import android.widget.ImageView;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import android.view.View;

public final class PerformClickAction implements Action0 {
   public final ImageView iconToShow;
   public final ImageView firstIconToHide;
   public final ImageView secondIconToHide;
   public final ImageView thirdIconToHide;
   public final ImageView clickTarget;

   public PerformClickAction(ImageView iconToShow, ImageView firstIconToHide, ImageView secondIconToHide, ImageView thirdIconToHide, ImageView clickTarget) {
      this.iconToShow = iconToShow;
      this.firstIconToHide = firstIconToHide;
      this.secondIconToHide = secondIconToHide;
      this.thirdIconToHide = thirdIconToHide;
      this.clickTarget = clickTarget;
   }

   @Override
   public final void call() {
      ImageView iconToShow = this.iconToShow;
      ImageView firstIconToHide = this.firstIconToHide;
      ImageView secondIconToHide = this.secondIconToHide;
      ImageView thirdIconToHide = this.thirdIconToHide;
      ImageView clickTarget = this.clickTarget;
      iconToShow.setVisibility(View.VISIBLE);
      firstIconToHide.setVisibility(View.GONE);
      secondIconToHide.setVisibility(View.GONE);
      thirdIconToHide.setVisibility(View.GONE);
      // performClick() runs after the visibility changes, so the target's listener sees the
      // updated icons.
      clickTarget.performClick();
   }
}
