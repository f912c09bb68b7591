/*
 * Shows or hides the scroll-to-top button with an animation when a touch is released, based on the
 * panel's scroll values.
 */
package app.download.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ControlBarTouchListener implements View.OnTouchListener {
    public final CategoryRingFragment panel;

    public ControlBarTouchListener(CategoryRingFragment panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CategoryRingFragment panel = this.panel;
        int mode = CategoryRingFragment.DEFAULT_MODE;

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The button is shown only when totalScrollY is at least 2000 and lastScrollY exceeds
            // it: totalScrollY 2500 with lastScrollY 2600 shows it. Any other release hides a
            // visible button.
            if (panel.totalScrollY >= 2000 && panel.lastScrollY > panel.totalScrollY) {
                // Show the scroll-to-top button
                if (panel.scrollTopButton.getVisibility() == View.GONE) {
                    panel.scrollTopButton.startAnimation(panel.showAnimation);
                }
            } else if (panel.scrollTopButton.getVisibility() == View.VISIBLE) {
                panel.scrollTopButton.startAnimation(panel.hideAnimation);
            }
        }

        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
