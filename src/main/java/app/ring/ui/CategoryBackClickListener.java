/*
 * Click listener that asks the category content activity to load more rings on any click; the
 * clicked view is not used.
 */
package app.ring.ui;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryBackClickListener implements View.OnClickListener {
    public final CategoryContentActivity activity;

    public CategoryBackClickListener(CategoryContentActivity categoryContentActivity) {
        this.activity = categoryContentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryContentActivity categoryContentActivity = this.activity;
        int i = CategoryContentActivity.INITIAL_PAGE;
        // checkNotNullParameter throws a NullPointerException here if the activity given to the
        // constructor was null, before any loading starts.
        Intrinsics.checkNotNullParameter(categoryContentActivity, "this$0");
        categoryContentActivity.loadMoreRings();
    }
}
