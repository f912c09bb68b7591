/*
 * Binds WallPaper items into grid cells. Each cell loads its preview with Glide and opens a video
 * or image preview depending on whether the content path contains ".mp4". The like button is wired
 * to WallpaperCheckListener. Cell height is scaled from the screen width. onLikeClick toggles the
 * favourite, posts a TimedState event and removes the row.
 */
package wallpaper.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.sdk.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.dranorix.utils.ScreenUtils;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.WallPaper;

import java.util.List;

import app.holder.TimedState;

import app.ui.listeners2.WallpaperCheckListener;

import app.dao.RingRepository;

import org.greenrobot.eventbus.EventBus;

public final class WallpaperAdapter extends BaseQuickAdapter {

    public final BaseBillingActivity activity;
    public final List<WallPaper> wallpapers;

    public WallpaperAdapter(BaseBillingActivity activity, List<WallPaper> wallpapers) {
        super(R.layout.item_wallpaper, wallpapers);

        this.activity = activity;
        this.wallpapers = wallpapers;
    }

    // Handles a tap on the like button of an item
    public static void onLikeClick(WallpaperAdapter adapter, WallPaper wallPaper, ImageView like, BaseViewHolder helper) {
        RingRepository.toggleWallPaperFav(wallPaper);
        like.setBackgroundResource(R.drawable.heart_outlined);
        if (wallPaper.getConImage().contains(".mp4")) {
            EventBus.getDefault().post(new TimedState(202, wallPaper.getWallpagerId()));
        } else {
            EventBus.getDefault().post(new TimedState(201, wallPaper.getWallpagerId()));
        }
        adapter.removeAt(helper.getLayoutPosition());
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        WallPaper wallPaper = (WallPaper) o;

        View rlContainer = helper.getView(R.id.content);
        ImageView wallpaperImageView = helper.getView(R.id.preview_image);
        ImageView like = helper.getView(R.id.wallpaper_like);

        Context context = getContext();
        Glide.with(context).load(wallPaper.getPreImage()).into(wallpaperImageView);
        if(wallPaper.getConImage().contains(".mp4")){
            wallpaperImageView.setOnClickListener(new VideoPreviewClickListener(this, wallPaper));
        }else{
            wallpaperImageView.setOnClickListener(new PreviewClickListener(this, wallPaper));
        }
        like.setOnClickListener(new WallpaperCheckListener(this, wallPaper, like, helper));
        
        if (wallPaper.getIsFav()){
            like.setBackgroundResource(R.drawable.heart_filled);
        }else {
            like.setBackgroundResource(R.drawable.heart_outlined);
        }
        // Item height follows the column width derived from the screen width
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080 px wide screen where 44 dp is 132 px gives (1080 - 132) / 2 = 474.
        // Integer division truncates any odd remainder.
        int itemWidth = (width - ScreenUtils.dp2px(activity, 44)) / 2;

        ViewGroup.LayoutParams lp = rlContainer.getLayoutParams();
        // Keeps a fixed 300:158 height-to-width ratio; 474 * 300 / 158 = 900 px.
        lp.height = itemWidth * 300 / 158;
        rlContainer.setLayoutParams(lp);
    }

    @Override
    public final void removeAt(int position) {
        super.removeAt(position);
    }
}
