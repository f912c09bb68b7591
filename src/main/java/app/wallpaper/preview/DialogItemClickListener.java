/*
 * Click handler for one row of the CustomItemDialog list: it captures the adapter, holder and row
 * position at bind time and, on click, passes the adapter's dialog and that position to the
 * adapter's item listener.
 */
package app.wallpaper.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog;

public final class DialogItemClickListener implements View.OnClickListener {

    public final CustomItemDialog.ItemAdapter dialogAdapter;
    public final BaseViewHolder viewHolder;
    public final int position;

    public DialogItemClickListener(CustomItemDialog.ItemAdapter dialogAdapter,
                                   BaseViewHolder viewHolder, int position) {
        this.dialogAdapter = dialogAdapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CustomItemDialog.ItemAdapter adapter = dialogAdapter;
        RecyclerView.ViewHolder holder = viewHolder;
        int index = position;
        CustomItemDialog.ItemClickListener listener = adapter.itemListener;
        // With no item listener set the click is ignored; the listener is read at click time, so
        // one set after binding still gets the click.
        if (listener != null) {
            CustomItemDialog dialog = adapter.dialog;
            View itemView = holder.itemView;
            listener.onItemClick(dialog, index);
        }
    }
}
