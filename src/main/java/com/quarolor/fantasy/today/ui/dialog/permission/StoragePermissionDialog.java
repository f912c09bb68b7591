/*
 * Shows a bottom-anchored activity window that plays a looping guide-hand animation at half speed.
 * It finishes itself after six seconds or when touched outside. onDestroy cancels the timer and
 * clears the animation, so nothing outlives the activity.
 */
package com.quarolor.fantasy.today.ui.dialog.permission;

import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;

public class StoragePermissionDialog extends BaseActivity {

  public LottieAnimationView lottieView;
  public CountDownTimer countDownTimer;

  @Override
  public final int getLayoutResId() {
    return R.layout.layout_storage_permission_dialog;
  }

  @Override
  public final void initViews() {
    LottieAnimationView lottieGuideHand = this.findViewById(R.id.lottie_guide_hand);
    this.lottieView = lottieGuideHand;
    lottieGuideHand.setRepeatMode(LottieDrawable.RESTART);
    // -1 is LottieDrawable.INFINITE, so the animation restarts forever until it is cleared.
    lottieGuideHand.setRepeatCount(-1);
    lottieGuideHand.setSpeed(0.5f);
    lottieGuideHand.playAnimation();
    Window window = this.getWindow();
    if ((window) != null) {
      WindowManager.LayoutParams params;
      params = (window.getAttributes());
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // 80 is Gravity.BOTTOM, which pins the full-width window to the bottom of the screen.
      params.gravity = 80;
      // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
          WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
      window.setAttributes(params);
    }

    this.setFinishOnTouchOutside(true);

    // Runs for 6000 ms with 1000 ms ticks. onTick is empty, so the only effect is finish at the
    // end.
    countDownTimer = new CountDownTimer(6000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {
        finish();
      }
    };
    countDownTimer.start();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Cancelling keeps onFinish from calling finish on an activity that has already been
    // destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    if (lottieView != null) {
      lottieView.clearAnimation();
    }
  }
}
