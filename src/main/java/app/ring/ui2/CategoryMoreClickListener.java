/*
 * Handles the More button on a category header row. It loads that category's rings by name from
 * RingRepository, opens CategoryContentActivity with the list, the name and the id, and logs the
 * S_FORYOU_MORE event.
 */
package app.ring.ui2;

import android.view.View;

import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;

import java.util.List;

import app.analytics.EventLogger;

import app.dao.RingRepository;

public final class CategoryMoreClickListener implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final Category category;

    @Override
    public final void onClick(View view) {
        RingListAdapter adapter = this.adapter;
        Category category = this.category;
        // The rings are fetched synchronously on every click, so the opened page gets the list as
        // it is stored at that moment.
        List<Ring> ringsByCategoryName = RingRepository.getRingsByCategoryName(category.getCategoryName());
        CategoryContentActivity.launch(adapter.activity, ringsByCategoryName, category.getCategoryName(), category.getCategoryId());
        EventLogger.logEvent("S_FORYOU_MORE");
    }

    public CategoryMoreClickListener(RingListAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }
}
