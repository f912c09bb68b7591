/*
 * Builds a cancelable dialog from one inflated layout with a positive and a negative button, each
 * given its own click listener bound to this dialog; the negative one also gets the context.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import app.ads.listeners.ActionClickListener;

public class WarningDialog extends Dialog {
   /**
    * Passing 0 as the theme makes Dialog use the context's default dialog theme.
    */
   public static final int DEFAULT_THEME = 0;
   public Button negativeButton;
   public Button positiveButton;

   public WarningDialog(@NonNull Context context) {
      this(context, DEFAULT_THEME);
   }

   public WarningDialog(@NonNull Context context, int theme) {
      super(context, theme);
      View rootView = View.inflate(context, 2131558561, null);
      this.setContentView(rootView);
      this.positiveButton = rootView.findViewById(2131362515);
      this.negativeButton = rootView.findViewById(2131362967);
      this.positiveButton.setOnClickListener(new ActionClickListener(this,2));
      this.negativeButton.setOnClickListener(new ResetBackgroundClickListener(this, context));
      this.setCancelable(true);
   }

   @Override
   public void cancel() {
      super.cancel();
   }

}
