package app.ringtone.category;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Category;

import java.util.List;

/**
 * Grid of ring categories: each cell shows the category's image and name, and a tap opens the
 * category's ring list (CategoryClickListener).
 */
public final class CategoryAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {
    public final Context context;

    public CategoryAdapter(Context context, List<Category> categories) {
        super(R.layout.item_category, categories);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Category category) {
        holder.setText(R.id.category_name, category.getCategoryName());
        ImageView image = holder.getView(R.id.category_img);
        Glide.with(context).load(category.getCategoryImg()).into(image);
        holder.itemView.setOnClickListener(new CategoryClickListener(this, category));
    }
}
