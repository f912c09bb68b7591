/*
 * Shows non-video wallpapers in a three-column grid inside a lazy fragment. bindViews connects the
 * views and then either reloads or shows stored data, depending on the age of the last update.
 * setupAdapter fills the grid from RingRepository. loadWallPapers refills an empty list and starts
 * a network fetch whose results come back through the subscribe callbacks. The fragment is
 * registered on the default EventBus from bindViews until onDestroy, and through it receives
 * refresh requests and favourite changes.
 */
package wallpaper.list;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.analytics.EventLogger;
import app.background2.PrefsManager;
import app.dao.RingRepository;
import app.holder.IntHolder;
import app.holder.TimedState;
import app.repository.MainRepository;
import app.tasks2.SubscribeScreenCallback;
import app.wallpaper.home.WallpaperFragment;
import base.fragment.LazyFragment;
import io.reactivex.rxjava3.internal.functions.Functions;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WallpaperListFragment
  extends LazyFragment {

  public RecyclerView recyclerView;
  public WallpaperAdapter adapter;
  public View loadingView;
  public View emptyView;
  public View retryView;
  /**
   * setupAdapter replaces this list with a new copy, so code holding the old reference stops
   * seeing later changes.
   */
  public ArrayList<WallPaper> wallPapers = new ArrayList();
  public static final int defaultPosition = 0;

  public SwipeRefreshLayout refreshLayout;

  @Override
  public final void bindViews() {
    recyclerView = (RecyclerView) findView(R.id.recycler_view);
    refreshLayout = (SwipeRefreshLayout) findView(R.id.refreshLayout);

    loadingView = findView(R.id.llt_loading);
    // The decoration's first-row test relies on the three columns set in setupAdapter.
    final GridSpacingDecoration gridSpacingLinearDecoration = new GridSpacingDecoration(this);
    recyclerView.addItemDecoration(gridSpacingLinearDecoration);
    emptyView = findView(R.id.ll_err_view);

    retryView = findView(R.id.retry_touch);
    retryView.setOnClickListener(new RetryClickListener(this));

    // reload once the last update is at least 30 minutes old
    boolean shouldRefresh = System.currentTimeMillis() - (UserManager.getInstance().isProUser() ? PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME_BUY", 0) : PrefsManager.getInstance().getLong("KEY_UPDATE_WALLPAPER_TIME", 0)) >= TimeUnit.MINUTES.toMillis(30);
    if (shouldRefresh) {
      loadWallPapers();
    } else {
      setupAdapter();
    }
    // Pull-to-refresh is handled by OooO0O0_2, which is given this fragment.
    refreshLayout.setOnRefreshListener(new com.applovin.exoplayer2.i.OooO0O0_2(this));
    // Each registration must be matched by the unregister in onDestroy. EventBus throws if the
    // same subscriber registers twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public final void initViews() {

  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_wallpaper_list;
  }

  public final void setupAdapter() {
    wallPapers = (ArrayList<WallPaper>) RingRepository.getNonVideoWallPapers();
    // An empty result shows the error view and hides the refreshable list.
    if (wallPapers.size() > 0) {
      emptyView.setVisibility(View.GONE);
      refreshLayout.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
    }
    ArrayList<WallPaper> items = wallPapers;
    ArrayList<WallPaper> copiedList = new ArrayList<>();

    // Shuffles in place the list returned by the repository, before it is copied. When the shuffle
    // is skipped, the repository order is kept.
    if (com.android.billingclient.api.o000Oo0_2.OooOOo0 == 0) {
      Collections.shuffle(items);
    }
    copiedList.addAll(items);
    wallPapers = copiedList;
    // Each call creates a new adapter and layout manager, which replace the ones attached before,
    // and sets the item click handler again.
    adapter = new WallpaperAdapter(getActivity(), wallPapers);

    final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
    recyclerView.setFocusableInTouchMode(false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new com.applovin.exoplayer2.dispatch.WallpaperClickHandler(this));
  }

  public final void loadWallPapers() {
    if (emptyView != null) {
      emptyView.setVisibility(View.GONE);
    }

    // Only an empty list is refilled. A non-empty list only has the empty view hidden, and a null
    // list gets no further action here.
    if (wallPapers != null && wallPapers.size() <= 0) {
      loadingView.setVisibility(View.VISIBLE);
      refreshLayout.setVisibility(View.GONE);
      wallPapers.clear();
      wallPapers.addAll(RingRepository.getNonVideoWallPapers());
      // Fetches unless a fetch has already run and the repository still returned nothing. Example:
      // the first call with empty storage fetches and sets the flag, and a later call with storage
      // still empty skips the fetch.
      if (!(WallpaperFragment.hasPlayedLive && wallPapers.size() <= 0)) {
        WallpaperFragment.hasPlayedLive = true;
        MainRepository repository = new MainRepository();
        // The three arguments are the onNext, onError and onComplete handlers, and completion
        // needs no action.
        repository.fetchWallpaper()
              .subscribe(new com.applovin.exoplayer2.i.OooO0OO_2(this, 2),
                        new SubscribeScreenCallback(this, 3),
                        Functions.EMPTY_ACTION);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public final void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Handles a fragment shown again through hide and show, which does not call onResume. Only a
    // resumed fragment logs the display event and tries a reload.
    if (!hidden && isResumed()) {
      EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "Static", "interaction", "display");
      loadWallPapers();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "Static", "interaction", "display");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshWallpaper(IntHolder data) {
    // Ignores requests with a zero value and any that arrive before dataLoaded is set.
    if (data.value != 0 && dataLoaded) {
      loadWallPapers();
    }
  }

  /**
   * POSTING runs this on the thread that posts the event, so wallPapers is accessed from that
   * thread.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void updateLike(TimedState data) {
    // With level 201, a non-negative time is matched against wallpaper IDs and only the first
    // match changes. A negative time uses priority as a list index, which must be within range.
    // Other levels are ignored.
    if (data.level == 201 && data.time >= 0) {
      for (int i = 0; i < wallPapers.size(); i++) {
        if (data.time == wallPapers.get(i).getWallpagerId()) {
          wallPapers.get(i).setIsFav(data.flag);
          break;
        }
      }
    } else if (data.level == 201) {
      wallPapers.get(data.priority).setIsFav(data.flag);
    }
  }

}
