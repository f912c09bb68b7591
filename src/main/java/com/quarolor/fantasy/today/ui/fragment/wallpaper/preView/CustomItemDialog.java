/*
 * Bottom sheet that lists rows of icon, title, an optional right-hand icon and optional extra
 * text, built from DialogBean items. A Builder collects the items; the dialog's Builder
 * constructor inflates the sheet layout, sets up a vertical RecyclerView and hands the items, the
 * dialog and the listener to ItemAdapter. Each bound row gets an ItemTouchListener for press
 * highlighting and a DialogItemClickListener for clicks, the latter built with the adapter, the
 * holder and the bound position.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quarolor.fantasy.today.R;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.preview.DialogItemClickListener;

public class CustomItemDialog extends BottomSheetDialog {
    public View contentView;
    public View titleView;
    public ItemClickListener listener;
    public RecyclerView recyclerView;
    public ArrayList<DialogBean> items = new ArrayList<>();

    /**
     * The two Context constructors set no content view, so items stays empty and recyclerView
     * stays null; only the Builder path builds the list.
     */
    public CustomItemDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CustomItemDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public CustomItemDialog(Builder builder) {
        super(builder.context, builder.theme);
        listener = builder.listener;
        // Takes the builder's list object itself, not a copy.
        items = builder.items;
        LayoutInflater inflater = (LayoutInflater) builder.context.getSystemService(builder.context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_items_sell, null, false);
        // Width fills the window and height wraps the rows.
        this.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView = findViewById(R.id.titleView);
        recyclerView = this.findViewById(R.id.adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contentView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ItemAdapter(items, this, listener));
    }

    /**
     * Collects the context, items and listener; listener and theme have no builder methods, so
     * they are set through the public fields before the builder is passed to the dialog.
     */
    public static class Builder {
        public Context context;
        public ArrayList<DialogBean> items = new ArrayList<>();
        public ItemClickListener listener;
        public int theme = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public final CustomItemDialog.Builder addItem(DialogBean ddBean) {
            items.add(ddBean);
            return this;
        }

    }

    public interface ItemClickListener {
        void onItemClick(CustomItemDialog dialog, int which);
    }

    public static final class ItemAdapter extends BaseQuickAdapter<DialogBean, BaseViewHolder> {
        public final CustomItemDialog dialog;
        public final ItemClickListener itemListener;

        public ItemAdapter(List<DialogBean> data, CustomItemDialog dialog, ItemClickListener listener) {
            super(R.layout.dialog_item, data);
            this.dialog = dialog;
            this.itemListener = listener;
        }

        @Override
        public final void convert(BaseViewHolder holder, DialogBean item) {
            holder.setImageDrawable(R.id.iv_img, item.getImageId());
            holder.setText(R.id.tv_title, item.getText());
            RelativeLayout ll_main = holder.getView(R.id.ll_main);
            View iv_right = holder.getView(R.id.iv_right);
            TextView tv_extra_text = holder.getView(R.id.tv_extra_text);
            // The position is read at bind time and fixed into this row's click listener.
            int position = holder.getLayoutPosition();
            if (item.isHasRightIcon()) {
                iv_right.setVisibility(View.VISIBLE);
            } else {
                iv_right.setVisibility(View.GONE);
            }
            // A null extraText skips this block and changes nothing; empty text hides the view and
            // non-empty text shows it.
            if (item.getExtraText() != null) {
                if (!item.getExtraText().isEmpty()) {
                    tv_extra_text.setVisibility(View.VISIBLE);
                    tv_extra_text.setText(item.getExtraText());
                } else {
                    tv_extra_text.setVisibility(View.GONE);
                }
            }
            holder.itemView.setOnTouchListener(new ItemTouchListener(this, ll_main, holder));
            holder.itemView.setOnClickListener(new DialogItemClickListener(this, holder, position));
        }
    }
}
