/*
 * Shows a full-screen, transparent loading dialog and tracks how long it has been visible. show()
 * resets the back-press flag, records the start time and posts an EventTaskRunnable for this
 * dialog to run 2000 ms later. onBackPressed tells the builder's exit callback whether those 2000
 * ms had passed.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import ads.renlarix.banner.EventTaskRunnable;

public final class RewardAdLoadingDialog extends Dialog {
   public View loadingView;
   public Builder builder;
   public long showTime;
   public boolean backPressed = false;

   public RewardAdLoadingDialog(@NonNull Context context, Builder builder) {
      super(context);
      this.builder = builder;
      // With no decor background and a transparent drawable, no dialog frame is drawn; -1 by -1 is
      // MATCH_PARENT both ways.
      this.getWindow().getDecorView().setBackground(null);
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      this.getWindow().setLayout(-1, -1);
      this.setContentView(2131558844);
      this.loadingView = this.findViewById(2131361890);
      this.setCanceledOnTouchOutside(false);
      this.setOnDismissListener(new DismissNoOpListener());
   }

   public void dismissSafely() {
      try {
         // A non-Activity context throws ClassCastException, which the catch only prints; a
         // destroyed or finishing activity leaves the dialog open.
         if (!((Activity)this.builder.context).isDestroyed() && !((Activity)this.builder.context).isFinishing()) {
            this.dismiss();
            return;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onBackPressed() {
      // Back press is ignored for pro users while this flag is 1
      if (UserManager.getInstance().isProUser() && o000Oo0_2.OooOoO0 == 1) {
         return;
      }

      if (this.builder.exitCallback != null) {
         // 2500 ms after show() this passes true, 1500 ms passes false.
         this.builder.exitCallback.call((System.currentTimeMillis() - showTime) > 2000);
      }
      this.backPressed = true;
      super.onBackPressed();

   }

   @Override
   public void show() {
      super.show();
      // Reset on each show so a reused dialog starts from a fresh flag and time.
      this.backPressed = false;
      this.showTime = System.currentTimeMillis();
      try {
         // A scheduling failure is swallowed and the dialog stays shown.
         App.postDelayed(new EventTaskRunnable(this,1), 2000);
      } catch (Exception e) {
      }

   }

   public static final class Builder {
      public Context context;
      public Action1<RewardAdLoadingDialog> showCallback;
      public Action1<Boolean> exitCallback;

      public Builder(Context context) {
         this.context = context;
      }
   }
}
