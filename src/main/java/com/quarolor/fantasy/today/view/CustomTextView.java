/*
 * A text view that shrinks slightly while touched and fires its click only when the finger lifts
 * inside its bounds. It handles every touch itself and tracks the pressed state by hand rather
 * than relying on the default text view handling.
 */
package com.quarolor.fantasy.today.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    private Animation animation;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Scales to 95% over 100 ms to show the press.
                animate().scaleY(0.95f).scaleX(0.95f).setDuration(100);
                setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Moving outside the bounds drops the pressed state, so the later release does not
                // click, though the shrink stays until release.
                if (isPressed() && (x < 0 || y < 0 || x >= getWidth() || y >= getHeight())) {
                    setPressed(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                animate().scaleY(1.0f).scaleX(1.0f).setDuration(100);
                break;
            case MotionEvent.ACTION_UP:
                animate().scaleY(1.0f).scaleX(1.0f).setDuration(100);
                // Only a release that is still pressed counts as a click.
                if (isPressed()) {
                    performClick();
                    setPressed(false);
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }
}
