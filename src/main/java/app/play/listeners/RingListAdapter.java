/*
 * Binds Ring rows in a BaseQuickAdapter list with load-more support. For each row, convert looks
 * up the category name and resets the play controls to their idle state. It also picks one of five
 * preview images by row position and wires a play-button listener and a row-click listener. Row
 * clicks reach the callback field as a layout position.
 */
package app.play.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.android.billingclient.api.o000OO0O_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.CategoryDao;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.io.File;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import app.dao.DaoHolder;
import app.download.ui.TouchConsumer;
import storage.FileDirs;

import org.greenrobot.greendao.query.QueryBuilder;

public final class RingListAdapter extends BaseQuickAdapter implements LoadMoreModule {
    /**
     * Starts at -1, which lies outside every valid row index.
     */
    public int selectedPosition = -1;
    /**
     * Receives the layout position of a clicked row through ItemClickListener; when it is null,
     * row clicks are ignored.
     */
    public Action1<Integer> callback;
    public Activity activity;
    public RingListAdapter(Activity activity1, List dataList, Action1 callback1) {
        super(R.layout.item_ring_c10, dataList);
        this.activity = activity1;
        this.callback = callback1;
    }
    @Override
    public final void removeAt(int position) {
        super.removeAt(position);
    }
    @Override
    @NonNull
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter adapter1) {
        // The load-more module is built on this adapter itself, not on the adapter argument.
        return new BaseLoadMoreModule(this);
    }
    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Ring ring = (Ring) obj;
        final ImageView imgPreview = (ImageView) holder.getView(R.id.img_layout_2_preview);
        ImageView btnPlay = (ImageView) holder.getView(R.id.btn_play);
        View btnPause = holder.getView(R.id.btn_pause);
        TextView tvMediaDuration = (TextView) holder.getView(R.id.tv_media_duration);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);

        TextView wallpaperName = (TextView) holder.getView(R.id.tv_name);
        final LinearLayout container = (LinearLayout) holder.getView(R.id.container);
        AppCompatSeekBar sbMediaProgress = (AppCompatSeekBar) holder.getView(R.id.sb_media_progress);
        // A database query runs on every bind to find the category by id. When no category
        // matches, unique returns null and the type label is not set.
        QueryBuilder<Category> query = DaoHolder.getInstance().getCategoryDao().queryBuilder();
        query.where(CategoryDao.Properties.CategoryId.eq(ring.getCategoryId()));
        Category category = query.unique();
        if (category != null) tvType.setText(category.getCategoryName());
        // All rows share the single TouchConsumer instance as their seek bar's touch listener.
        sbMediaProgress.setOnTouchListener(TouchConsumer.INSTANCE);

        // 使用模运算计算当前位置对5的余数
        int remainder = (holder.getLayoutPosition() % 5);
        // 根据余数值设置不同的图片资源
        if (remainder == 0) {
            // Previews repeat every five rows: rows 0, 5 and 10 get preview_0 here, while row 7 (7
            // % 5 = 2) gets preview_2 below.
            Context context = getContext();
            Glide.with(context).load(R.drawable.preview_0).into(imgPreview);
        } else if (remainder == 1) {
            Context context = getContext();
            Glide.with(context).load(R.drawable.preview_1).into(imgPreview);
        } else if (remainder == 2) {
            Context context = getContext();
            Glide.with(context).load(R.drawable.preview_2).into(imgPreview);
        } else if (remainder == 3) {
            Context context = getContext();
            Glide.with(context).load(R.drawable.preview_3).into(imgPreview);
        } else if (remainder == 4) {
            Context context = getContext();
            Glide.with(context).load(R.drawable.preview_4).into(imgPreview);
        }
        wallpaperName.setText(ring.getRingName());
        final int layoutPosition = holder.getLayoutPosition();
        final int position = layoutPosition;
        // Each bind starts the row idle: the play icon is shown, the pause button is hidden and
        // progress is invisible. A recycled view therefore drops the playback state of the row it
        // showed before.
        btnPlay.setImageResource(R.drawable.ic_play);
        btnPlay.setVisibility(View.VISIBLE);
        btnPause.setVisibility(View.GONE);
        sbMediaProgress.setVisibility(View.INVISIBLE);
        // The duration text comes from the ring's music time, formatted by a static helper.
        tvMediaDuration.setText(o000OO0O_2.OooO0o(ring.getRingMusicTime()));
        File folder = FileDirs.getRingDir(activity);
        File file = new File(folder, String.format("%s%s", ring.getRingName(), ".mp3"));

        // The play-button listener gets the ring, its position and the three playback views, so it
        // can switch them itself.
        btnPlay.setOnClickListener(new RingItemClickListener(this, ring, position, btnPlay, btnPause, sbMediaProgress));

        // The row container reports clicks through ItemClickListener, which reads the position
        // again at click time.
        container.setOnClickListener(new ItemClickListener(this, holder));
    }
}
