/*
 * Shows rings as a paged list with load-more, filled either from a recent local category cache or
 * from MainRepository. onCreate registers the activity-result launchers, bindViews builds the
 * adapter around the shared rings list and those launchers and subscribes to EventBus, and
 * loadCachedRings does the first load. The paging fields startPage, currentPage, pageSize and
 * maxPage are shared by the first load and loadMoreExtra, which keeps requesting pages until
 * currentPage passes maxPage. Ring-update and play-progress events arrive on the main thread and
 * patch the adapter until onDestroy unregisters.
 */
package app.ringtone.category;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CacheCategoryBean;
import com.quarolor.fantasy.today.view.CatchLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.ring.ui2.RingListAdapter;
import app.repository.MainRepository;
import app.async.AdStateHelper;
import app.fullscreenintent.ContactRingtoneContract;
import app.fullscreenintent.WriteSettingsContract;
import base.fragment.LazyFragment;

import app.background2.CategoryCache;
import app.background2.CategoryViewHolderAdapter;
import app.dao.DaoHolder;
import app.dao.RingRepository;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.ui.feedback.ViewTouchUtils;
import com.applovin.exoplayer2.m.OooO0O0_2;
import com.github.dranorix.activity.AdsCallbacks;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RingListFragment extends LazyFragment {
    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_TYPE = 0;

    public View loadingView;
    public View emptyView;
    public RecyclerView recyclerView;
    public View retryView;
    public RingListAdapter ringAdapter;
    /**
     * Handed to the adapter in bindViews; loadCachedRings and onRingUpdateListener change this
     * list and then notify the adapter.
     */
    public ArrayList<Ring> rings = new ArrayList<>();
    /**
     * Zero-based index of the last page; only the cache branch of loadCachedRings sets it here.
     */
    public int maxPage;
    public Action0[] actions = new Action0[1];
    public int currentPage = 0;
    public int pageSize = 30;
    /**
     * Defaults to 1 for a network load; the cache branch resets it to 0.
     */
    public int startPage = 1;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Void> noInputLauncher;
    public ActivityResultLauncher<Ring> ringLauncher;
    /**
     * Last ring list reported by a play-progress event.
     */
    public List<Ring> playingRings;
    public MainRepository ringLoader;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ring_list;
    }

    @Override
    public final void initViews() {
        loadCachedRings();
    }

    @Override
    public final void bindViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        loadingView = findView(R.id.loading_layout);
        emptyView = findView(R.id.empty_layout);
        recyclerView = (RecyclerView) findView(R.id.list);
        retryView = findView(R.id.retry_layout);
        recyclerView.setLayoutManager(new CatchLinearLayoutManager(getContext()));
        // Relies on onCreate having already registered permissionLauncher and ringLauncher;
        // otherwise the adapter would get null launchers.
        ringAdapter = new RingListAdapter((BaseBillingActivity) getActivity(), rings, permissionLauncher, ringLauncher, actions);
        ringAdapter.getLoadMoreModule().setLoadMoreView(new CategoryViewHolderAdapter());
        ringAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreExtra());
        // Retry reruns the whole first load, including the cache check.
        retryView.setOnClickListener(view -> loadCachedRings());
        ViewTouchUtils.setTouchListener(retryView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        Objects.requireNonNull(itemAnimator);
        ((DefaultItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(ringAdapter);
    }

    public final void loadCachedRings() {
        // Views are not bound yet, so there is nothing to show the result in.
        if (emptyView == null) {
            return;
        }
        // The empty layout is the starting state; only the cache branch switches to the list.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        ringLoader = new MainRepository();

        // A cached category younger than 30 minutes is shown from the database instead of being fetched
        CacheCategoryBean cachedCategory = CategoryCache.getCachedCategory(-1L);
        if (cachedCategory != null &&
                System.currentTimeMillis() - cachedCategory.getCacheTime() < TimeUnit.MINUTES.toMillis(30)) {


            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);


            // Loads the cached ring IDs from the local database; the descending order is replaced
            // by the sortRingsBySort call below.
            List<Ring> list = DaoHolder.getInstance().getSession().getRingDao().queryBuilder().
                    where(RingDao.Properties.RingId.in(cachedCategory.getRingIds())).
                    orderDesc(RingDao.Properties.RingId).list();

            startPage = 0;
            // Resumes from the cached page so the next load-more continues after what was cached.
            currentPage = cachedCategory.getPage();
            // Derives the last page index from the total count, e.g. 60 rings at 30 per page gives
            // 60/30-1 = 1, 61 gives 61/30 = 2, and 0 gives max(-1, 0) = 0.
            if (cachedCategory.getMaxNumber() % pageSize == 0) {
                maxPage = Math.max(cachedCategory.getMaxNumber() / pageSize - 1, 0);
            } else {
                maxPage = Math.max(cachedCategory.getMaxNumber() / pageSize, 0);
            }


            // Clearing and refilling keeps the same list object the adapter was given.
            rings.clear();
            rings.addAll(list);
            RingRepository.sortRingsBySort(rings);
            // The adapter is null before bindViews; the filled list is still used once it is
            // built.
            if (ringAdapter != null) {
                ringAdapter.notifyDataSetChanged();
            }

            // A fresh cache skips the network request entirely.
            return;

        }

        // Network path: success goes to an AdsCallbacks built on this fragment, failures to
        // onError, and completion does nothing.
        ringLoader.fetchMain(startPage, currentPage, pageSize).subscribe(
                new AdsCallbacks(this),
                this::onError,
                Functions.EMPTY_ACTION
        );
    }

    /**
     * Any load failure marks the adapter's load-more as failed rather than showing the retry
     * layout.
     */
    private void onError(Throwable throwable) {
        ringAdapter.getLoadMoreModule().loadMoreFail();
    }
    private void loadMoreExtra() {
        // Ignores load-more requests after the fragment is destroyed or before the adapter exists.
        if (destroyed || ringAdapter == null) return;
        // maxPage comes from the cache or from the first page's totalNumber; past it, load-more
        // ends.
        if (currentPage > maxPage) {
            // Example: with maxPage 1, a currentPage of 2 ends paging and no request is sent.
            ringAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Needed when loadCachedRings returned early and never created the repository.
        if (ringLoader == null) {
            ringLoader = new MainRepository();
        }
        // Each further page goes to an OooO0O0_2 built on this fragment; currentPage is not
        // advanced here.
        ringLoader.fetchMain(startPage, currentPage, pageSize).subscribe(
                new OooO0O0_2(this),
                this::onError,
                Functions.EMPTY_ACTION
        );

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdateListener(RingUpdateEvent ringUpdateEvent) {
        RingListAdapter ringListAdapter = this.ringAdapter;
        if (ringListAdapter != null) {
            for (int i = 0; i < this.rings.size(); i++) {
                try {
                    if (((Ring) ringListAdapter.getData().get(i)).getRingId().equals(ringUpdateEvent.getRing().getRingId())) {
                        this.rings.set(i, ringUpdateEvent.getRing());
                        this.ringAdapter.notifyItemChanged(i);
                        return;
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdatePlayProgressListener(RingUpdatePlayProgressEvent ringUpdatePlayProgressEvent) {
        boolean isPlaying = ringUpdatePlayProgressEvent.isPlaying();
        Ring ring = ringUpdatePlayProgressEvent.getRing();
        this.playingRings = ringUpdatePlayProgressEvent.getRings();
        int playPosition = ringUpdatePlayProgressEvent.getPlayPosition();
        RingListAdapter ringListAdapter = this.ringAdapter;
        if (ringListAdapter != null) {
            ringListAdapter.onPlayProgressUpdate(ringUpdatePlayProgressEvent);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // registerForActivityResult has to be called before the fragment is started, which is why
        // all three launchers are created here rather than when a click happens.
        this.noInputLauncher = registerForActivityResult(new WriteSettingsContract(), new DelayedActionCallback(this));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
        this.ringLauncher = registerForActivityResult(new ContactRingtoneContract(), AdStateHelper.secondary);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops event delivery so no update reaches this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
