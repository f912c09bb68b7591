/*
 * Reacts to each scroll offset of the category screen's app bar. It cross-fades two title views by
 * how far the bar has collapsed. It then reloads the current category's image, blurred, into the
 * header image view. All views and the category id are read from the activity passed in.
 */
package app.ring.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;
import com.quarolor.fantasy.today.utils.BlurTransformation;

import app.dao.RingRepository;
import com.bumptech.glide.request.RequestOptions;

public final class CategoryAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final CategoryContentActivity activity;

    public CategoryAppBarListener(CategoryContentActivity categoryContentActivity) {
        this.activity = categoryContentActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        CategoryContentActivity categoryContentActivity = this.activity;
        View view = categoryContentActivity.appBarLayout;
        int toolbarHeight = view.getHeight();
        view = categoryContentActivity.titleLayout;
        // This is the distance the bar can scroll before only the title layout is left. For
        // example, a bar of 600 px with a 200 px title gives a range of 400.
        int range = toolbarHeight - view.getHeight();
        view = categoryContentActivity.containTitleText;
        // the two titles cross-fade over the collapsing range
        view.setAlpha((-offset - range / 2.0F) / (range * 1.0F - range / 2.0F));
        // This alpha mirrors the first one. With range 400, offsets 0, -200 and -400 give 1, 0 and
        // -1 here, while the first view gets -1, 0 and 1, so they swap at half the range.
        categoryContentActivity.findViewById(2131362986).setAlpha((range + offset - range / 2.0F) / (range * 1.0F - range / 2.0F));
        // The category is looked up again on every offset callback. If none matches the id, a null
        // model is handed to Glide.
        Category category = RingRepository.getCategoryById(categoryContentActivity.categoryId);
        // A new blurred image request is built and started each time the offset changes.
        RequestBuilder<Drawable> request = Glide.with(categoryContentActivity)
                .load((category != null) ? category.getCategoryImg() : null)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(categoryContentActivity, 10, 2)));
        ImageView imageView = categoryContentActivity.categoryLayoutImg;
        request.into(imageView);
    }
}
