package app.ring.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.OooO0O0_2;
import com.bumptech.glide.OooO_2;
import com.google.android.material.appbar.AppBarLayout;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;
import com.quarolor.fantasy.today.utils.BlurTransformation;

import app.dao.RingRepository;
import imaging.ImageOptions;

/**
 * Runs on each app bar offset change and fades the two titles against each other.
 */
public final class CategoryAppBarListener implements AppBarLayout.OooO0o_2 {
    public final CategoryContentActivity activity;

    public CategoryAppBarListener(CategoryContentActivity categoryContentActivity) {
        this.activity = categoryContentActivity;
    }

    @Override
    public final void OooO00o(int offset) {
        CategoryContentActivity categoryContentActivity = this.activity;
        View view = categoryContentActivity.collapsingToolbarLayout;
        int toolbarHeight = view.getHeight();
        view = categoryContentActivity.contentTitle;
        int range = toolbarHeight - view.getHeight();
        view = categoryContentActivity.containTitle;
        // the two titles cross-fade over the collapsing range
        view.setAlpha((-offset - range / 2.0F) / (range * 1.0F - range / 2.0F));
        categoryContentActivity.findViewById(2131362986).setAlpha((range + offset - range / 2.0F) / (range * 1.0F - range / 2.0F));
        // The category lookup and the blurred image load repeat on every offset change.
        Category category = RingRepository.getCategoryById(categoryContentActivity.categoryId);
        OooO_2<Drawable> request = OooO0O0_2.OooO0OO(categoryContentActivity).OooO0Oo(categoryContentActivity)
                .OooOOOo((category != null) ? category.getCategoryImg() : null)
                .OooO00o(ImageOptions.withTransformation(new BlurTransformation(categoryContentActivity, 10, 2)));
        ImageView imageView = categoryContentActivity.categoryLayoutImg;
        request.OooOooO(imageView);
    }
}
