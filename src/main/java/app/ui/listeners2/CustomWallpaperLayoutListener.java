/*
 * Global-layout listener that sizes each child of the custom wallpaper screen's recycler view to
 * its own width, with a height of 1.78 times that width. It does nothing until the view has a
 * height, and throws UninitializedPropertyAccessException if the view field was never set.
 */
package app.ui.listeners2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;

import kotlin.jvm.internal.Intrinsics;
public final class CustomWallpaperLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomWallpaperActivity activity;

    public CustomWallpaperLayoutListener(CustomWallpaperActivity customWallpaperActivity) {
        this.activity = customWallpaperActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        CustomWallpaperActivity customWallpaperActivity = this.activity;
        CustomWallpaperActivity.Companion companion = CustomWallpaperActivity.Companion;
        Intrinsics.checkNotNullParameter(customWallpaperActivity, "this$0");
        // customWallpaperRecyclerView is read again at each use, and any read that finds null
        // throws through throwUninitializedProperty, so the following throw null is never reached.
        View view = customWallpaperActivity.customWallpaperRecyclerView;
        if (view == null) {
            Intrinsics.throwUninitializedProperty("customWallpaperRecyclerView");
            throw null;
        } else if (view.getHeight() > 0) {
            View view2 = customWallpaperActivity.customWallpaperRecyclerView;
            if (view2 != null) {
                // The field is typed View, so it is cast to ViewGroup to reach its children; a
                // view that is not a group would throw ClassCastException.
                int childCount = ((ViewGroup) view2).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view3 = customWallpaperActivity.customWallpaperRecyclerView;
                    if (view3 != null) {
                        View childAt = ((ViewGroup) view3).getChildAt(i);
                        // A child already at its height is left alone: setting it again would
                        // request another layout pass, and so on without end.
                        if (childAt != null && childAt.getLayoutParams().height != (int) (childAt.getWidth() * 1.78d)) {
                            // Only the height is compared; when it differs, width is set to the
                            // measured width and height to 1.78 times it, so a child 600 pixels
                            // wide gets 1068.
                            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                            layoutParams.width = childAt.getWidth();
                            layoutParams.height = (int) (childAt.getWidth() * 1.78d);
                            childAt.setLayoutParams(layoutParams);
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("customWallpaperRecyclerView");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedProperty("customWallpaperRecyclerView");
                throw null;
            }
        }
    }
}
