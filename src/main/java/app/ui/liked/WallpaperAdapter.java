/*
 * Binds each WallPaper to a grid cell. It loads the preview image with Glide, shows a video mark
 * for any non-zero type, and picks the video or still preview listener from the file path. It also
 * sets the cell height from the screen width.
 */
package app.ui.liked;

import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.dranorix.utils.ScreenUtils;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.WallPaper;

import java.util.List;

import app.ui.feedback.ViewTouchUtils;

public final class WallpaperAdapter extends BaseQuickAdapter {
    public Activity activity;
    /**
     * Same list object given to the base adapter; the click listeners read it to build their
     * extras.
     */
    public List<WallPaper> wallpapers;

    public WallpaperAdapter(Activity activity_, List<WallPaper> wallpapers_) {
        super(R.layout.v_like_wallpaper_item, wallpapers_);
        activity = activity_;
        wallpapers = wallpapers_;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        WallPaper wallPaper = (WallPaper) item;

        ImageView preImage = (ImageView) helper.getView(R.id.iv_like_cover);
        View videoMarkIcon = helper.getView(R.id.iv_video_mark);
        ImageView img = (ImageView) helper.getView(R.id.iv_like_preImage);
        View content = helper.getView(com.applovin.sdk.R.id.content);

        // Type 0 hides the video mark; any other value shows it.
        if (wallPaper.getType() == 0) {
            videoMarkIcon.setVisibility(View.GONE);
        } else {
            videoMarkIcon.setVisibility(View.VISIBLE);
        }

        // The listener is chosen from getConImage, while the image loaded below comes from
        // getPreImage.
        if (wallPaper.getConImage().contains(".mp4")) {
            preImage.setOnClickListener(new VideoPreviewClickListener(this, wallPaper));
        } else {
            preImage.setOnClickListener(new LikedWallpaperClickListener(this, wallPaper));
        }

        RequestOptions options = (RequestOptions) new RequestOptions()
                .placeholder(R.mipmap.wallpaper_bg_loading)
                .centerCrop();
        Context context = this.getContext();
        Glide.with(context)
                .load(wallPaper.getPreImage())
                .apply(options)
                .into(preImage);

        ViewTouchUtils.setTouchListener(helper.itemView);
        // Half of the screen width minus 44 dp; at 1080 px and density 3, this gives (1080 - 132)
        // / 2 = 474 px.
        int loadWidth = (this.activity.getResources().getDisplayMetrics().widthPixels
                - ScreenUtils.dp2px(activity, 44.0F)) / 2;
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        // Keeps a 158:300 aspect, so 474 px wide gives 300 * 474 / 158 = 900 px; multiplying
        // before dividing avoids losing precision to integer division.
        layoutParams.height = 300 * loadWidth / 158;
        content.setLayoutParams(layoutParams);
    }
}
