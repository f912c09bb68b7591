/*
 * Binds each WallPaper to a grid cell. It shows or hides the overlay by type, loads the preview
 * image with Glide, adds a press-scale touch effect and sets the cell height from the screen
 * width.
 */
package wallpaper.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.applovin.sdk.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.dranorix.utils.ScreenUtils;
import com.quarolor.fantasy.today.greendao.WallPaper;

import java.util.List;

import app.background2.PressScaleTouchListener;
import com.bumptech.glide.request.RequestOptions;

public final class WallpaperAdapter extends BaseQuickAdapter<WallPaper, BaseViewHolder> {
    public Activity activity;

    /**
     * Holds the same list reference that was passed to the base constructor.
     */
    public List<WallPaper> wallPapers;

    public WallpaperAdapter(Activity activity, List<WallPaper> data) {
        super(R.layout.item_wallpaper_item, data);
        this.activity = activity;
        this.wallPapers = data;
    }

    @Override
    public final void convert(@NonNull final BaseViewHolder helper, WallPaper item) {
        ImageView wallpaperPreview = helper.getView(R.id.wallpaper_preview);
        View overLay = helper.getView(R.id.overlay);
        ImageView liveImg = helper.getView(R.id.live_img);
        View container = helper.getView(R.id.content);
        // Type 0 hides the overlay and every other type shows it. Both branches set visibility
        // because view holders are reused between items.
        if (item.getType() == 0) {
            overLay.setVisibility(View.GONE);
        } else {
            overLay.setVisibility(View.VISIBLE);
        }

        // The placeholder shows while the image loads, and centerCrop fills the cell without
        // distorting the image.
        RequestOptions op = (RequestOptions) new RequestOptions()
                .placeholder(R.drawable.picture_failedback)
                .centerCrop();


        Context holderContext = getContext();
        com.bumptech.glide.Glide.with(holderContext)
                .load(item.getPreImage())
                .apply(op)
                .into(wallpaperPreview);

        // Each bind sets a new touch listener, which replaces the one left from the holder's
        // previous item.
        container.setOnTouchListener(new PressScaleTouchListener());

        // three columns; item height keeps a 104:184 ratio
        int mScreenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px screen at density 3 gives spacing 144 px, itemWidth (1080 - 144) / 3
        // = 312 and a height of 312 * 184 / 104 = 552. Multiplying before dividing limits integer
        // truncation to one step.
        int spacing = ScreenUtils.dp2px(activity, 48);
        int itemWidth = (mScreenWidth - spacing) / 3;
        ViewGroup.LayoutParams param = container.getLayoutParams();
        param.height = itemWidth * 184 / 104;
        container.setLayoutParams(param);
    }

    public WallpaperAdapter(Activity activity, List<WallPaper> data, boolean flag) {
        super(R.layout.item_wallpaper_item, data);
        this.activity = activity;
        this.wallPapers = data;
    }
}
