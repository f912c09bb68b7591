package app.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the ring and wallpaper list adapters: rows of several kinds, each item choosing its
 * row layout by its item type (addItemType(type, layout)); the subclasses bind each row in
 * convert(holder, item).
 */
public abstract class RingBaseAdapter<T> extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final SparseIntArray layouts = new SparseIntArray();

    @SuppressWarnings("unchecked")
    public RingBaseAdapter(List<T> data) {
        super(0, (List<Object>) data);
    }

    /** Sets the row layout of the given item type. */
    protected final void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = getData().get(position);
        return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : 0;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
