/*
 * Non-cancelable dialog that spins an image endlessly while shown. Each show() builds a fresh
 * rotation, attaches it to the image and starts it before displaying, and dismiss() cancels the
 * rotation before closing.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import org.apache.commons.R;

public final class LoadingDialog extends Dialog {

    
    public ImageView spinnerImage;

    
    public RotateAnimation spinAnimation;

    
    public View rootView;

    
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rootView = layoutInflater.inflate(2131558540, null, false);
        setContentView(this.rootView);
        // Calling super directly makes the dialog non-cancelable from construction, so back
        // presses never close it.
        super.setCancelable(false);
        this.spinnerImage = (ImageView) this.rootView.findViewById(R.id.loadingImg);
        createSpinAnimation();
    }

    
    public final void createSpinAnimation() {
        // One full turn about the image's centre every 2000 ms, restarting forever. A start time
        // of -1 is Animation.START_ON_FIRST_FRAME, so timing begins when the first frame is drawn.
        this.spinAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.spinAnimation.setDuration(2000L);
        this.spinAnimation.setRepeatCount(Animation.INFINITE);
        this.spinAnimation.setRepeatMode(Animation.RESTART);
        this.spinAnimation.setStartTime(-1L);
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public final void dismiss() {
        this.spinAnimation.cancel();
        super.dismiss();
    }

    @Override
    public final void show() {
        // The old animation is reset and then replaced, so each show starts from 0 degrees instead
        // of resuming a cancelled rotation.
        this.spinAnimation.reset();
        createSpinAnimation();
        this.spinnerImage.setAnimation(this.spinAnimation);
        this.spinAnimation.start();
        super.show();
    }
}
