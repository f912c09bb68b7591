/*
 * Opens CategoryContent2Activity for the clicked category. It passes an empty list under
 * RING_LIST_DATA, with the category's name and id as the PAGE_TITLE and CATEGORY_ID extras.
 */
package app.ringtone.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import java.util.ArrayList;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category category;

    public CategoryClickListener(CategoryAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        Context context = adapter.context;
        // The list is always empty here, so the opened screen receives no preloaded rings.
        ArrayList<Object> list = new ArrayList<>();
        String categoryName = category.getCategoryName();
        // longValue() unboxes the id, so a category with a null id throws a NullPointerException
        // before the screen is started.
        long categoryId = category.getCategoryId().longValue();
        Intent intent = new Intent(context, CategoryContent2Activity.class);
        intent.putExtra("RING_LIST_DATA", list);
        intent.putExtra("PAGE_TITLE", categoryName);
        intent.putExtra("CATEGORY_ID", categoryId);
        context.startActivity(intent);
    }
}
