/*
 * Lets a preview page's favorite control reach WallPaperAdapter.toggleFavorite, which is static
 * and so takes the adapter as an argument; the clicked view itself is not used.
 */
package app.wallpaper.preview;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity.WallPaperAdapter;

/**
 * Holds the wallpaper and holder bound at creation, and on click passes both with the adapter to
 * WallPaperAdapter.toggleFavorite.
 */
public final class PreviewItemClickListener implements View.OnClickListener {

    public final WallPaperAdapter previewAdapter;
    public final WallPaper wallPaper;
    public final BaseViewHolder holder;

    public PreviewItemClickListener(WallPaperAdapter previewAdapter,
                                    WallPaper wallPaper, BaseViewHolder holder) {
        this.previewAdapter = previewAdapter;
        this.wallPaper = wallPaper;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Passes the values captured at construction, not ones read from the view, so a rebound
        // holder needs a new listener.
        WallPaperAdapter.toggleFavorite(previewAdapter, wallPaper, holder);
    }
}
