/*
 * List adapter that binds each PermissionBottom item to a row showing its icon and text. Every
 * bind attaches fresh listeners. The touch listener tints the row while pressed and turns a
 * release inside the row into a click. The click listener then forwards the item to onSelect.
 */
package permission.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.beans.PermissionBottom;

import java.util.List;

import app.play.listeners.FavoriteClickListener;

public final class PermissionBottomAdapter extends BaseQuickAdapter {
    /**
     * Read by PermissionItemClickListener at click time, so a later reassignment also affects rows
     * that are already bound.
     */
    public Action1<PermissionBottom> onSelect;
    public Action0 onDismiss;

    public PermissionBottomAdapter(List<PermissionBottom> datas,
                                   Action1<PermissionBottom> onSelect,
                                   Action0 onDismiss) {
        // Every row is inflated from item_permissions_bottom_layout, and the data list is handed
        // to the base adapter.
        super(R.layout.item_permissions_bottom_layout, datas);
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object bean) {
        PermissionBottom permissionBottom = (PermissionBottom) bean;
        RelativeLayout layout = (RelativeLayout) baseViewHolder.getView(R.id.permission_layout);
        baseViewHolder.setImageDrawable(R.id.icon_imageView, permissionBottom.getIconRes());
        baseViewHolder.setText(R.id.text_textView, permissionBottom.getContent());
        int layoutPosition = baseViewHolder.getLayoutPosition();
        // targetView is shown only on the row at layout position 2, i.e. the third row; every
        // other row hides it.
        baseViewHolder.setVisible(R.id.targetView, layoutPosition == 2);

        // Listeners are replaced on each bind, so a recycled row never keeps the previous item's
        // bean or holder.
        baseViewHolder.itemView.setOnTouchListener(new PermissionItemTouchListener(this, layout, baseViewHolder));

        baseViewHolder.itemView.setOnClickListener(new PermissionItemClickListener(this, permissionBottom));

        View targetView = baseViewHolder.getView(R.id.targetView);
        // The extra view gets its own click handler, separate from the row click.
        targetView.setOnClickListener(new FavoriteClickListener(this, 1));
    }

}
