/*
 * Runs as an activity laid out as a bottom sheet that loops a Lottie animation. It closes on the
 * close button, on a touch outside, or six seconds after initViews starts the timer. onDestroy
 * stops the timer and the animation.
 */
package com.quarolor.fantasy.today.ui.dialog.notification;

import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;

/**
 * 通知权限弹窗Activity
 */
public class NotificationPermissionDialog extends BaseActivity {
   public LottieAnimationView animationView;
   /**
    * Six-second countdown with one-second ticks; the ticks do nothing and only onFinish acts.
    */
   public CountDownTimer finishTimer = new CountDownTimer(6000L, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
      }

      @Override
      public void onFinish() {
         NotificationPermissionDialog.this.finish();
      }
   };

   @Override
   public int getLayoutResId() {
      return 2131558541;
   }

   @Override
   public void initViews() {
      this.animationView = findViewById(R.id.animationView);
      this.animationView.setRepeatMode(1);
      // A repeat count of -1 loops without end; speed 0.5 is half rate.
      this.animationView.setRepeatCount(-1);
      this.animationView.setSpeed(0.5F);
      this.animationView.playAnimation();
      Window window = this.getWindow();
      if (window != null) {
         WindowManager.LayoutParams params = window.getAttributes();
         // Full width, content height, and gravity 80 (Gravity.BOTTOM) to pin the window to the
         // screen's bottom edge.
         params.width = -1;
         params.height = -2;
         params.gravity = 80;
         // Flag 32 is FLAG_NOT_TOUCH_MODAL, so touches outside the window reach what lies behind
         // it.
         window.setFlags(32, 32);
         window.setAttributes(params);
      }

      this.setFinishOnTouchOutside(true);
      this.finishTimer.start();
      this.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            NotificationPermissionDialog.this.finish();
         }
      });
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Cancelling stops onFinish from calling finish() after destruction; the null checks cover a
      // destroy before initViews ran.
      if (this.finishTimer != null) {
         this.finishTimer.cancel();
      }

      if (this.animationView != null) {
         this.animationView.clearAnimation();
      }

   }
}
