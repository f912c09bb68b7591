/*
 * Binds one wallpaper row's like control to the preview adapter: each click forwards the captured
 * adapter, wallpaper, holder and icon to VideoPreviewAdapter.onLikeClick.
 */
package app.preview.listeners;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

public final class WallpaperClickListener implements View.OnClickListener {
   public final ImageView iconView;
   public final BaseViewHolder holder;
   public final VideoPreviewActivity.VideoPreviewAdapter adapter;
   public final WallPaper paper;

   public WallpaperClickListener(VideoPreviewActivity.VideoPreviewAdapter adapter, WallPaper paper, BaseViewHolder holder, ImageView iconView) {
      this.adapter = adapter;
      this.paper = paper;
      this.holder = holder;
      this.iconView = iconView;
   }

   @Override
   public final void onClick(View view) {
      // All four values are fixed at construction, so a reused holder needs a new listener to act
      // on its new wallpaper.
      VideoPreviewActivity.VideoPreviewAdapter.onLikeClick(this.adapter, this.paper, this.holder, this.iconView);
   }
}
