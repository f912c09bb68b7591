/*
 * Shows the news page's divider once the page has scrolled past the full height of its cover
 * image. It hides the divider again when the scroll is back to that height or less.
 */
package app.ui.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;

public final class NewsPageScrollListener implements View.OnScrollChangeListener { // 新闻页面滚动变化监听器

    public final NewsPageActivity activity;

    public NewsPageScrollListener(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        NewsPageActivity activity = this.activity;
        if (scrollY > activity.coverImage.getHeight()) {
            activity.divider.setVisibility(View.VISIBLE);
        } else {
            activity.divider.setVisibility(View.GONE);
        }
    }
}
