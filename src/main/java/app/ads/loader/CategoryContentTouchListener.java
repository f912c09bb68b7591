/*
 * Dispatches touches by kind. Kind 0 goes to an InMobi touch target. Any other kind treats target
 * as a CategoryContentActivity and, when the finger is released, shows or hides its scroll-to-top
 * button. That branch always returns false, so the view still handles the touch itself.
 */
package app.ads.loader;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.InMobiTouchTarget;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryContentTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return InMobiTouchTarget.handleTouch((InMobiTouchTarget) target, view, event);
            default:
                CategoryContentActivity activity = (CategoryContentActivity) target;
                int flag = CategoryContentActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Intrinsics.checkNotNullParameter(event, "event");
                // Only ACTION_UP (1) counts; every other action returns false at once.
                if (event.getAction() != 1) {
                    return false;
                }
                // The button is hidden when the page is near the top (currentScrollY under 2000)
                // or when the scroll position has not dropped since the previous reading. For
                // example, current 1500 hides, and current 3000 after previous 3500 shows.
                if (activity.currentScrollY < 2000 || activity.previousScrollY <= activity.currentScrollY) {
                    View button = activity.scrollToTopButton;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollTo0");
                        throw null;
                    }
                    // Each animation starts only from the matching state: VISIBLE (0) for hide and
                    // GONE (8) for show. An INVISIBLE button is left alone in both cases.
                    if (button.getVisibility() == 0) {
                        button = activity.scrollToTopButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scrollTo0");
                            throw null;
                        }
                        button.startAnimation(activity.hideAnimation);
                    }
                } else {
                    View button = activity.scrollToTopButton;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollTo0");
                        throw null;
                    }
                    if (button.getVisibility() == 8) {
                        button = activity.scrollToTopButton;
                        if (button == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scrollTo0");
                            throw null;
                        }
                        button.startAnimation(activity.showAnimation);
                    }
                }
                return false;
        }
    }

    /**
     * target is cast according to kind only at touch time, so a mismatched pair throws
     * ClassCastException on the first touch rather than at construction.
     */
    final public int kind;
    final public Object target;

    public CategoryContentTouchListener(Object context, int kind) {
        this.kind = kind;
        this.target = context;
    }
}
