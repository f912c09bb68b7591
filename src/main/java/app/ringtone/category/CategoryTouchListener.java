/*
 * Reads totalScrollY, lastScrollY, the scrollTo0 view and the two animations owned by
 * CategoryContent2Activity. It only starts animations and never sets the button's visibility
 * itself.
 */
package app.ringtone.category;

import android.view.MotionEvent;
import android.view.View;

import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

/**
 * On touch release, shows or hides the scroll-to-top button.
 */
public final class CategoryTouchListener implements View.OnTouchListener {
    public final CategoryContent2Activity activity;

    public CategoryTouchListener(CategoryContent2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int totalScrollY = activity.totalScrollY;
            // The button is shown only past 2000 and when the previous offset was larger. For
            // example, totalScrollY 2500 with lastScrollY 3000 shows it, while 2500 after 2000
            // hides it.
            if (totalScrollY >= 2000 && activity.lastScrollY > totalScrollY) {
                View btn = activity.scrollTo0;
                // Checking visibility first keeps the animation from restarting on every release
                // while the button is already in that state.
                if (btn.getVisibility() == View.GONE) {
                    btn.startAnimation(activity.showAnimation);
                }
            } else {
                View btn = activity.scrollTo0;
                if (btn.getVisibility() == View.VISIBLE) {
                    btn.startAnimation(activity.hideAnimation);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles scrolling and
        // clicks normally.
        return false;
    }
}
