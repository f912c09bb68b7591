/*
 * Footer view for the list library's load-more feature. It inflates item_load_more_default and,
 * for each loading state, returns a child view found by numeric id in the holder.
 */
package app.background2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

public final class CategoryViewHolderAdapter extends BaseLoadMoreView {


    @Override
    public final View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more_default, parent, false);
    }

    @Override
    public final View getLoadingView(BaseViewHolder holder) {
        // These raw ids are looked up inside the inflated footer, so each must belong to a view in
        // that layout for its state to appear.
        return holder.findView(2131362549);
    }

    @Override
    public final View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(2131362547);
    }

    @Override
    public final View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(2131362546);
    }

    @Override
    public final View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(2131362548);
    }
}
