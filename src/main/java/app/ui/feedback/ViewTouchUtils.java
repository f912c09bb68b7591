package app.ui.feedback;

import android.view.View;

import app.background2.PressScaleTouchListener;

/**
 * Gives a view the app's press feedback: it shrinks a little while pressed (PressScaleTouchListener)
 * and still clicks when the finger lifts inside it.
 */
public final class ViewTouchUtils {

    private ViewTouchUtils() {
    }

    /** Sets the press feedback on the view; a null view is skipped. */
    public static void setTouchListener(View view) {
        if (view != null) {
            view.setOnTouchListener(new PressScaleTouchListener());
        }
    }

    /** Same as setTouchListener, under the name the unlock dialog uses. */
    public static void applyPressEffect(View view) {
        setTouchListener(view);
    }
}
