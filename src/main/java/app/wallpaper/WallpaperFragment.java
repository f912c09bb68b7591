/*
 * Shows the user's wallpapers in a three-column grid and keeps that list current. bindViews wires
 * the views and helper objects, then picks a local load or a network fetch by the 30-minute
 * timestamp rule and registers with EventBus, which onDestroy undoes. The wallpapers list is
 * shared state: loadWallpapers swaps in a new list, fetchWallpapers refills the current one in
 * place, and the preview actions and event handlers read it or change its items by position or id.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.o000Oo0_2;
import com.google.android.exoplayer2.MultiTaskListener;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.analytics.EventLogger;
import app.activity.callback.AdActionListener;
import app.background2.PrefsManager;
import base.fragment.LazyFragment;
import app.dao.RingRepository;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.holder.IntHolder;
import app.holder.TimedState;
import app.holder.TimeoutHolder;
import media.BillingFlowCallback;
import app.play.listeners.WallpaperClickAction;
import app.repository.MainRepository;
import wallpaper.list.WallpaperAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WallpaperFragment extends LazyFragment {
    public static final int DEFAULT_INDEX = 0;
    public WallpaperAdapter adapter;
    public View emptyView;
    public View placeholderView;
    public RecyclerView recyclerView;
    public View retryButton;
    /**
     * -1 means nothing is selected; updatePermission opens no preview while it stays negative.
     */
    public int selectedPosition = -1;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Read by the adapter, the preview actions and the event handlers at the time they run, so
     * they see whichever list object is current.
     */
    public ArrayList wallpapers = new ArrayList();

    public final void loadWallpapers() {
        // The cast needs the repository to return an ArrayList, otherwise a ClassCastException
        // follows.
        ArrayList arrayList = (ArrayList) RingRepository.getWallPapersForUser();
        this.wallpapers = arrayList;
        // An empty result shows the placeholder and hides the grid; it does not start a fetch.
        if (arrayList.size() > 0) {
            this.placeholderView.setVisibility(View.GONE);
            this.swipeRefresh.setVisibility(View.VISIBLE);
        } else {
            this.placeholderView.setVisibility(View.VISIBLE);
            this.swipeRefresh.setVisibility(View.GONE);
        }
        ArrayList arrayList2 = this.wallpapers;
        ArrayList arrayList3 = new ArrayList();
        // When o000Oo0_2.OooOOo0 is 0 the repository's list is shuffled in place before copying,
        // so grid and preview positions follow the shuffled order.
        if (o000Oo0_2.OooOOo0 == 0) {
            Collections.shuffle(arrayList2);
        }
        arrayList3.addAll(arrayList2);
        this.wallpapers = arrayList3;
        this.adapter = new WallpaperAdapter(getActivity(), this.wallpapers, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        this.recyclerView.setFocusableInTouchMode(false);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new WallpaperClickAction(this));
    }

    /**
     * Returns early before bindViews has set placeholderView; otherwise it hides the placeholder
     * and only goes on when the list is empty, so with 12 wallpapers loaded it does nothing more.
     * Calls are serialized on this fragment instance.
     */
    public final synchronized void fetchWallpapers() {
        View view = this.placeholderView;
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
        ArrayList arrayList = this.wallpapers;
        if (arrayList != null && arrayList.size() <= 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.swipeRefresh.setVisibility(View.GONE);
            this.wallpapers.clear();
            this.wallpapers.addAll(RingRepository.getWallPapersForUser());
            // Skip the request when one was already started and cached wallpapers exist
            if (!app.wallpaper.home.WallpaperFragment.hasPlayedLive || this.wallpapers.size() <= 0) {
                // The static flag is set before subscribing, so a later call that finds cached
                // wallpapers skips the request.
                app.wallpaper.home.WallpaperFragment.hasPlayedLive = true;
                // Results go to AdActionListener and errors to BillingFlowCallback, both given
                // this fragment; completion does nothing.
                new MainRepository().fetchWallpaper().subscribe(new AdActionListener(this), new BillingFlowCallback(this), Functions.EMPTY_ACTION);
            }
        }
    }

    @Override // base.fragment.LazyFragment
    public final void bindViews() {
        this.recyclerView = (RecyclerView) findView(R.id.recyclerView);
        this.swipeRefresh = (SwipeRefreshLayout) findView(R.id.swipeRefresh);
        this.emptyView = findView(R.id.emptyView);
        this.recyclerView.addItemDecoration(new TopSpacingDecoration(this));
        this.placeholderView = findView(R.id.placeholderView);
        this.retryButton = findView(R.id.retryButton);
        this.retryButton.setOnClickListener(new RefreshClickListener(this));
        // Same timestamp rule as the retry button: a missing key reads as 0 and forces a fetch.
        long j = UserManager.getInstance().isProUser() ? PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME_BUY", 0L) : PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME", 0L);
        // Within 30 minutes of the last update the local list is used, otherwise it is fetched again
        if (System.currentTimeMillis() - j < TimeUnit.MINUTES.toMillis(30L)) {
            loadWallpapers();
        } else {
            fetchWallpapers();
        }
        this.swipeRefresh.setOnRefreshListener(new MultiTaskListener(this, 4));
        // EventBus rejects registering the same object twice, so this must run once per instance
        // until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override // base.fragment.LazyFragment
    public final void initViews() {
    }

    @Override // base.fragment.LazyFragment
    public final int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Only a fragment that becomes visible while resumed logs the page view and asks for a
        // fetch, which does nothing more when the list already has items.
        if (!z && isResumed()) {
            EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "Dynamic", "interaction", "display");
            fetchWallpapers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWallpaper(TimedState timedState) {
        // Every TimedState also reaches updateLike below, so each like change also runs this fetch
        // check.
        fetchWallpapers();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updateLike(TimedState timedState) {
        // A non-negative time is a wallpaper id: the first item with that id gets the new flag,
        // and no match changes nothing. A negative time falls through to the index path.
        if (timedState.level == 202 && timedState.time >= 0L) {
            int i = 0;
            while (i < this.wallpapers.size()) {
                if (timedState.time == ((WallPaper) this.wallpapers.get(i)).getWallpagerId().longValue()) {
                    ((WallPaper) this.wallpapers.get(i)).setIsFav(timedState.flag);
                    return;
                } else {
                    i++;
                }
            }
            return;
        }
        // Here priority is a list index, e.g. time -1 and priority 4 set the flag on the fifth
        // item; an index outside the list throws IndexOutOfBoundsException.
        if (timedState.level == 202) {
            ((WallPaper) this.wallpapers.get(timedState.priority)).setIsFav(timedState.flag);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updatePermission(TimeoutHolder timeoutHolder) {
        // requireActivity throws IllegalStateException when the fragment is detached, and the
        // preview and the logged name both use selectedPosition as an index.
        if (timeoutHolder.timeout == 1111 && timeoutHolder.active && this.selectedPosition >= 0) {
            Activity activity = requireActivity();
            Intent intent = new Intent();
            ArrayList arrayList = this.wallpapers;
            Bundle bundle = new Bundle();
            bundle.putSerializable("preViewList", arrayList);
            intent.putExtras(bundle);
            intent.putExtra("isLikedFragment", false);
            intent.setClass(activity, VideoPreviewActivity.class);
            intent.putExtra("preViewPosition", this.selectedPosition);
            intent.setClass(activity, VideoPreviewActivity.class);
            activity.startActivity(intent);
            EventLogger.logEventWithParam("Dynamic wallpaper", "click", ((WallPaper) this.adapter.getItem(this.selectedPosition)).getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWallpaper(IntHolder integerEvent) {
        // Value 1 is ignored, as is any event before dataLoaded is set.
        if (integerEvent.value != 1 && this.dataLoaded) {
            fetchWallpapers();
        }
    }
}
