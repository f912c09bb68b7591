package app.ring.adapter;

import android.view.View;

// Consumes the click without doing anything
public final class NoOpClickListener implements View.OnClickListener {
   /**
    * Holds no state, so one instance can serve any number of views.
    */
   public NoOpClickListener() {
   }

   @Override
   public final void onClick(View view) {
   }
}
