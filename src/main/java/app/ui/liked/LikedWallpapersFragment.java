/*
 * Shows up to ten wallpapers, ordered by when they were last set, in a two-column grid, beside a
 * label counting favourite wallpapers. bindViews registers with EventBus and finds the views.
 * initViews then builds the adapter over this fragment's list, loads the data and installs an
 * empty-state footer. WallpaperSetEvent reloads the list, while LimitHolder and TimedState events
 * refresh the count; all three handlers run on the posting thread.
 */
package app.ui.liked;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.event.WallpaperSetEvent;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.greendao.WallPaperDao;
import com.quarolor.fantasy.today.ui.fragment.me.wallpaper_like.WallpaperLikeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.holder.LimitHolder;
import app.holder.TimedState;
import app.dao.DaoHolder;
import app.dao.RingRepository;
import app.ui.feedback.ViewTouchUtils;
import base.fragment.LazyFragment;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikedWallpapersFragment extends LazyFragment {
    public TextView countText;
    public RecyclerView wallpaperRecycler;
    public View emptyView;
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Shared by reference with the adapter and refilled in place by reloadWallpapers.
     */
    public ArrayList likedWallpapers = new ArrayList();

    @Override
    public final void initViews() {
        wallpaperAdapter = new WallpaperAdapter(getActivity(), likedWallpapers);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        wallpaperRecycler.setLayoutManager(manager);
        wallpaperRecycler.setAdapter(wallpaperAdapter);
        // Must follow adapter creation, because reloadWallpapers returns early while
        // wallpaperAdapter is null.
        reloadWallpapers();
        updateCount();

        // Installed as the adapter's empty view, so the footer shows only when no wallpaper has
        // been set; its button posts a page change to the wallpaper page.
        View footer = getLayoutInflater().inflate(
                R.layout.v_like_wallpaper_footer,
                null);
        wallpaperAdapter.setEmptyView(footer);

        View buyButton = footer.findViewById(R.id.btn_wallpaper_like_buy);
        buyButton.setOnClickListener(new WallpaperTabClickListener());
    }

    @Override
    public final void bindViews() {
        EventBus.getDefault().register(this);

        countText = (TextView) findView(R.id.count_liked);
        emptyView = findView(R.id.empty_recent_layout);
        wallpaperRecycler = (RecyclerView) findView(R.id.recent_list);

        ViewTouchUtils.setTouchListener(emptyView);
        // A tap on the empty-state view opens WallpaperLikeActivity.
        emptyView.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), WallpaperLikeActivity.class));
        });
    }

    /**
     * Writes the favourite wallpaper count, so 4 favourites shows "4 wallpapers"; the null check
     * skips the write while the label is not yet bound.
     */
    public final void updateCount() {
        TextView view = countText;
        if (view != null) {
            view.setText(RingRepository.getFavWallPapers().size() + " wallpapers");
        }
    }

    /**
     * Queries the WallPaper table for rows with a non-null RecentSetTime, newest first, and
     * replaces the list contents with the first ten.
     */
    public final void reloadWallpapers() {
        WallpaperAdapter adapter = this.wallpaperAdapter;
        if (adapter != null) {
            this.likedWallpapers.clear();
            Objects.requireNonNull(DaoHolder.getInstance());
            QueryBuilder<WallPaper> query = DaoHolder.session.getWallPaperDao().queryBuilder();
            Property recentSetTime = WallPaperDao.Properties.RecentSetTime;
            Objects.requireNonNull(recentSetTime);
            query.where(recentSetTime.isNotNull());
            query.orderDesc(recentSetTime);
            List<WallPaper> recent = query.list();
            // With 14 matches, subList(0, 10) keeps indexes 0 to 9; with 3 matches, min gives 3
            // and all are kept; an empty result skips the trim.
            if (recent.size() > 0) {
                // only the ten most recently set wallpapers are shown
                recent = recent.subList(0, Math.min(10, recent.size()));
            }
            likedWallpapers.addAll(recent);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs the handler on whichever thread posted the event, so the label is updated on
     * that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void UPDATE_RINGTONE_LIKE(LimitHolder limitHolder) {
        updateCount();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSetEvent(WallpaperSetEvent setEvent) {
        reloadWallpapers();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_all_wallpaper;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updateLikeEvent(TimedState timedState) {
        updateCount();
    }
}
