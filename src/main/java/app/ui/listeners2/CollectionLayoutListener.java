/*
 * Global-layout listener that keeps each child of the collection screen's item list at 1.78 times
 * its width in height. It runs on every layout pass, skips passes where the list has no height
 * yet, and writes layout params only when they differ.
 */
package app.ui.listeners2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.binding.RecyclerScreenBinding;

import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity;

import kotlin.jvm.internal.Intrinsics;
public final class CollectionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CollectionActivity activity;

    public CollectionLayoutListener(CollectionActivity collectionActivity) {
        this.activity = collectionActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        CollectionActivity collectionActivity = this.activity;
        int i = CollectionActivity.defaultFilter;
        Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
        RecyclerScreenBinding recyclerScreenBinding = collectionActivity.binding;
        // A null binding makes checkNotNull throw NullPointerException from inside the layout
        // pass.
        Intrinsics.checkNotNull(recyclerScreenBinding);
        if (recyclerScreenBinding.itemList.getHeight() > 0) {
            RecyclerScreenBinding recyclerScreenBinding2 = collectionActivity.binding;
            Intrinsics.checkNotNull(recyclerScreenBinding2);
            int childCount = recyclerScreenBinding2.itemList.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                RecyclerScreenBinding recyclerScreenBinding3 = collectionActivity.binding;
                Intrinsics.checkNotNull(recyclerScreenBinding3);
                View childAt = recyclerScreenBinding3.itemList.getChildAt(i2);
                if (childAt != null) {
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    int width = childAt.getWidth();
                    // Height is the width times 1.78, truncated: a 300-pixel-wide child gets 534,
                    // a 405-pixel one gets 720.
                    int height = (int) (width * 1.78d);
                    // Params are written only when width or height differs, since setLayoutParams
                    // requests a new layout, which calls this listener again.
                    if (layoutParams.width != width || layoutParams.height != height) {
                        layoutParams.width = width;
                        layoutParams.height = height;
                        childAt.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }
}
