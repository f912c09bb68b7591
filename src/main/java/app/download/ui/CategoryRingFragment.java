/*
 * Shows the rings of one category in a list. bindViews wires the views, reads the title and page
 * type from the arguments, builds a RingListAdapter over ringList and sets up the scroll-to-top
 * animations; initViews then fills an optional group header and calls loadRings. loadRings
 * switches between loading, error and content views and takes rings either from the API, mapped
 * through RingSaver, when the stored update time is 30 minutes old or more, or from
 * RingSearchLoader otherwise. ringList is the list the adapter shows, so each load clears and
 * refills it and then notifies the adapter. While registered with EventBus (from bindViews to
 * onDestroy), the fragment patches updated rings and play progress into the adapter on the main
 * thread.
 */
package app.download.ui;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.core.utils.ImageUtils;
import com.github.dranorix.activity.ClickDispatcher;
import com.github.dranorix.utils.ScreenUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.repository.beans.BodyGetRingByTemplate;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.category.CategoryActivity;
import com.quarolor.fantasy.today.utils.BlurTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.api.config.MainApiHolder;
import app.dao.DaoHolder;
import app.fullscreenintent.ContactRingtoneContract;
import app.fullscreenintent.WriteSettingsContract;
import app.repository.MainRepository;
import app.repository.RingSaver;
import app.repository.RingSearchLoader;
import app.background2.PrefsManager;

import base.fragment.LazyFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.internal.functions.Functions;
import transformers.ObservableUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryRingFragment extends LazyFragment implements View.OnClickListener {
    private static final Map<Long, Integer> sRingDownloadFails = new HashMap<>();
    public static final int DEFAULT_MODE = 0;
    /**
     * Set from the isPackageRing argument in bindViews; 1 caps the list at five rings, and 1 or 2
     * shows the type bar.
     */
    public int pageType = DEFAULT_MODE;
    /**
     * Passed to the adapter in bindViews and later refilled in place by loadRings before
     * notifyDataSetChanged.
     */
    public ArrayList<Ring> ringList = new ArrayList<>();
    public ImageView backButton;
    public TextView titleView;
    public View rootView2;
    public View typeBar ;
    public RecyclerView recyclerView;
    public RingListAdapter adapter;
    public MainRepository requestInfo;
    private List<Ring> ringData = new ArrayList<>();
    /**
     * Current load subscription; loadRings disposes the previous one before subscribing again and
     * onDestroy disposes it, so a late result no longer reaches the views.
     */
    private Disposable loadDisposable;

    /**
     * Updated by the scroll listener in initViews: totalScrollY is the summed dy of all scroll
     * events, and lastScrollY is that sum before the latest event.
     */
    public int lastScrollY = 0;
    public int totalScrollY = 0;
    public ImageView scrollTopButton;


    public View headerView, actionButton, bannerView;
    public View errorView, loadingView, contentView;

    /**
     * Assigned in onCreate via registerForActivityResult; bindViews passes the permission and
     * ringtone launchers as they are at that moment to the adapter.
     */
    public ActivityResultLauncher<Void> voidLauncher;

    public ActivityResultLauncher<Ring> ringLauncher;

    public ActivityResultLauncher<String[]> permissionLauncher;

    public Action0[] permissionActions = new Action0[1];

    /**
     * Loaded in bindViews; their end listeners set scrollTopButton to VISIBLE or GONE, so its
     * visibility changes only once an animation finishes.
     */
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * Taken from CategoryActivity.singleRing in initViews; when its group is "y" the header is
     * filled from it.
     */
    public Ring categoryRing;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_category_ring;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void bindViews() {
        // Registered here and unregistered in onDestroy; the two @Subscribe handlers below run
        // only in between.
        EventBus.getDefault().register(this);
        backButton = findView(R.id.back);
        recyclerView = findView(R.id.rvRing);
        titleView = findView(R.id.tvTitle);
        scrollTopButton = findView(R.id.ivScrollToTop);
        rootView2 = findView(R.id.rootView2);
        typeBar = findView(R.id.typeBar);

        CollapsingToolbarLayout collapsingToolbar = findView(R.id.collapsingToolbar);

        bannerView = findView(R.id.bannerView);
        headerView = findView(R.id.headerView);
        errorView = findView(R.id.errorView);
        loadingView = findView(R.id.loadingView);
        contentView = findView(R.id.contentView);

        actionButton = findView(R.id.btnReload);
        // The reload button goes through a ClickDispatcher with code 1, while the back button uses
        // this fragment's onClick.
        actionButton.setOnClickListener(new ClickDispatcher(this, 1));

        backButton.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        Bundle bundle = getArguments(); // 获取数据
        if (bundle != null) {
            String pageTitle = bundle.getString("pageTitle");
            // A missing isPackageRing key gives 0, which is DEFAULT_MODE; without any arguments
            // the title keeps its layout text and pageType stays DEFAULT_MODE.
            long categoryId = bundle.getLong("categoryId", -1); // -1 是默认值
            int ringType = bundle.getInt("isPackageRing", 0);
            // A null title is replaced by an empty string rather than leaving the layout text.
            if (pageTitle != null) {
                titleView.setText(pageTitle);
            } else {
                titleView.setText("");
            }
            this.pageType = ringType;
        }

        // Caps ringList at five entries for page type 1 by dropping from the end; for example 8
        // rings lose indices 7, 6 and 5 and keep 0 to 4. loadRings applies the same cap after each
        // load.
        if (pageType == 1) {
            int sz = 5;
            int lastIndex = ringList.size() -1;
            while (ringList.size() > sz) {
                ringList.remove(lastIndex);
                lastIndex--;
            }
        }

        // The cast requires the host activity to be a BaseBillingActivity; the adapter receives
        // ringList itself plus the launchers and the action slot.
        adapter = new RingListAdapter((BaseBillingActivity) getActivity(), ringList, permissionLauncher, ringLauncher, permissionActions);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Change animations are turned off so notifyItemChanged from progress updates redraws a
        // row in place instead of cross-fading; requireNonNull throws if no animator is set, and
        // the cast fails for an animator that is not a DefaultItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        ((DefaultItemAnimator) Objects.requireNonNull(itemAnimator)).setSupportsChangeAnimations(false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置 margins：left, top, right, bottom
        params.setMargins(0, ScreenUtils.dp2px(getContext(), 5.0F), 0, ScreenUtils.dp2px(getContext(), 20.0F)); // 20dp bottom margin

// 设置 gravity 为居中
        params.gravity = Gravity.CENTER;

        // The type bar is visible only for page types 1 and 2.
        if(pageType ==2 || pageType == 1){
            typeBar.setVisibility(View.VISIBLE);
        }else{
            typeBar.setVisibility(View.GONE);
        }

        rootView2.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.bg_color, null));
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scroll_show_anim);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scroll_hide_anim);

        // Set animation listeners to handle visibility changes
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                scrollTopButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                scrollTopButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

    }
    /**
     * Shows the loading state, picks a remote or local source, and on emission replaces ringList's
     * contents and shows the content view; any error shows the error view instead.
     */
    public final void loadRings() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);

        // A fresh MainRepository on each call; its proFlag picks the timestamp key and its fields
        // fill the request body.
        requestInfo = new MainRepository();

        FragmentActivity activity = getActivity();
        String pageTitle = "";
        // The search term is CategoryActivity.pageTitle; under any other host activity it stays
        // empty.
        if (activity instanceof CategoryActivity) {
            pageTitle = ((CategoryActivity) activity).pageTitle;
        }

        long lastUpdateTime;
        // proFlag 1 reads the BUY variant of the timestamp key; a missing key gives 0, which
        // always counts as expired.
        if (requestInfo.proFlag == 1) {
            lastUpdateTime = PrefsManager.getInstance().getLong("KEY_UPDATE_TIME_BUY_KEY" + "ringKeyword", 0L);
        } else {
            lastUpdateTime = PrefsManager.getInstance().getLong("KEY_UPDATE_TIME_KEY" + "ringKeyword", 0L);
        }

        // Expired once 30 minutes (1,800,000 ms) or more have passed; for example a stamp 29
        // minutes old reuses local data, while one 30 minutes old refetches.
        boolean isExpired = (System.currentTimeMillis() - lastUpdateTime) >= TimeUnit.MINUTES.toMillis(30L);

        // Choose the appropriate call
        Observable call = isExpired
                ? new ObservableMap<>(MainApiHolder.api
                .fetchRingByTemplate(ImageUtils.decodeString("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FA3467DAA08B9720F5A5F7CF13FC53D673"), new BodyGetRingByTemplate(requestInfo.proFlag, 802L, 1, 1, "ringKeyword", pageTitle, "34Vz94v4Mh5SUhe4KZiUcQ==", requestInfo.versionCode, requestInfo.appId, requestInfo.channel, requestInfo.signature, requestInfo.timestamp, requestInfo.country))
                .compose(ObservableUtils.TRANSFORMER)
                .observeOn(AndroidSchedulers.mainThread()), new RingSaver(requestInfo, "ringKeyword"))
                : new SingleCreate<>(new RingSearchLoader(pageTitle)).toObservable();

        // Subscribe to the chosen call
        if (loadDisposable != null) {
            // Cancels the previous load so an older response cannot overwrite the list from this
            // one.
            loadDisposable.dispose();
        }
        // The remote path maps the API response through RingSaver after switching to the main
        // thread; the local path wraps RingSearchLoader as a single emission. Both must deliver a
        // List<Ring>, which the unchecked cast below relies on.
        loadDisposable = call.subscribe(
                rings -> {
                    // Cleared and refilled in place because this is the list object given to the
                    // adapter.
                    ringList.clear();

                    ringList.addAll((List<Ring>) rings);
                    // Same five-item cap as in bindViews, removing from the end until the size is
                    // 5.
                    if (pageType == 1) {
                        while (ringList.size() > 5) {
                            ringList.remove(ringList.size() - 1);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                },
                throwable -> {
                    // Handle error case
                    loadingView.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                }, Functions.EMPTY_ACTION
        );
    }

    @Override
    public final void initViews() {
        // Reads the category ring from the host, wires scroll-to-top and touch handling, fills the
        // group header when it applies, then starts the first load.
        FragmentActivity activity = getActivity();
        if (activity instanceof CategoryActivity) {
             categoryRing = ((CategoryActivity) activity).singleRing;
        }

        scrollTopButton.setOnClickListener(new NewsDiscountClickListener(this, 0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of dy since the listener was added, which tracks the list's vertical
            // offset.
            int scrollNum = 0; // 上次滚动的位置
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取当前滚动的偏移量
                scrollNum += dy;
                // lastScrollY is the offset before this event and totalScrollY the offset after
                // it, so lastScrollY > totalScrollY means this step moved upward (negative dy).
                lastScrollY = scrollNum - dy;
                totalScrollY = scrollNum;
                // Hide the button when scrolling back up near the top
                if (totalScrollY <= 2000 && lastScrollY > totalScrollY) {
                    // For example going from 1540 to 1500 hides the button, while an upward scroll
                    // at 2500 leaves it as it is; this listener only ever hides it.
                    scrollTopButton.setVisibility(View.GONE);
                }
            }
        });
        recyclerView.setOnTouchListener(new ControlBarTouchListener(this));

        // The header is filled only when categoryRing is non-null and its group is exactly "y";
        // otherwise the header views stay as laid out.
        if (categoryRing != null &&
                categoryRing.getGroup() != null && categoryRing.getGroup().equals("y")) {

            ImageView ivMohuImage = findView(R.id.ivMohuImage);
            ImageView ivImage = findView(R.id.ivImage);
            TextView tvTitle = findView(R.id.tvGroupName);
            TextView cvCount = findView(R.id.tvCount);

            // The same group image is loaded twice: a blurred copy (BlurTransformation with 10 and
            // 2) into ivMohuImage and the plain image into ivImage.
            Glide.with(requireContext())
                    .load(categoryRing.getGroupimg())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(getContext(), 10, 2)))
                    .into(ivMohuImage);

            Glide.with(requireContext())
                    .load(categoryRing.getGroupimg())
                    .into(ivImage);
            String ringKeyword = categoryRing.getRingKeyword();

            // requireNonNull only checks that getInstance() returns an object; the query itself
            // uses the static DaoHolder.session.
            Objects.requireNonNull(DaoHolder.getInstance());
            QueryBuilder<Ring> builder = DaoHolder.session.getRingDao().queryBuilder();
            // Matches stored rings whose keyword contains ringKeyword anywhere (LIKE with % on
            // both sides) and whose music URL is neither SQL NULL nor the text "null"; a null
            // ringKeyword becomes the text "null" in the pattern.
            builder.where(RingDao.Properties.RingKeyword.like("%" + ringKeyword + "%"),
                    RingDao.Properties.RingMusicUrl.isNotNull(),
                    RingDao.Properties.RingMusicUrl.notEq("null")
            );
            // This local list shadows the ringList field; only its size is used, and the query
            // runs on the calling thread.
            List<Ring> ringList = builder.list();
            int count = ringList.size(); // load dữ liệu

            // For example 12 matches give "12" directly followed by the ring_counts string, with
            // no separator added here.
            String countString = count + requireContext().getResources().getString(R.string.ring_counts);
            tvTitle.setText(categoryRing.getGroupname());
            cvCount.setText(countString);
        }

        loadRings();
    }

    @Override
    public final void onClick(View view) {
        // Only the back button is handled here, and it finishes the host activity.
        if (view.getId() == R.id.back) {
            getActivity().finish();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called before the fragment reaches STARTED, which
        // registering in onCreate satisfies.
        voidLauncher = registerForActivityResult(new WriteSettingsContract(), new RingListResultCallback(this));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
        // Ringtone results go to a shared callback instance from InitCallbacks, not to one bound
        // to this fragment.
        ringLauncher = registerForActivityResult(new ContactRingtoneContract(), com.renlarix.sdk.InitCallbacks.resultInstance);
    }

    @Override
    public final void onInvisible() {
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in bindViews and cancels any load still running.
        EventBus.getDefault().unregister(this);
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdateListener(RingUpdateEvent event) {
        if (adapter != null) {
            List<Ring> datas = adapter.getData();
            for (int i =0 ; i < datas.size(); i++) {
                Ring ring = datas.get(i);
                if (ring.getRingId().equals(event.getRing().getRingId())) {
                    datas.set(i, event.getRing());
                    adapter.notifyItemChanged(i);
                    break;
                }

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdatePlayProgressListener(RingUpdatePlayProgressEvent event) {
        if (adapter != null) {

            // Stores the latest play state, position, duration and ring on the adapter for its
            // rows to read.
            adapter.playing = event.isPlaying();
            adapter.progress = event.getCurrentPosition();
            adapter.duration = event.getTotalPosition();
            adapter.playingRing = event.getRing();

            // pendingPosition holds the data size seen at the previous event; if the size has
            // changed, the remembered row index may point elsewhere, so the selection and pending
            // ring are dropped. For example 20 rows followed by a load of 5 gives 5 != 20 and
            // resets both.
            if (adapter.getData().size() != adapter.pendingPosition) {
                adapter.selectedPosition =-1;
                adapter.pendingRing = null;
            }

            // A set playingPosition is refreshed once and then cleared back to -1.
            if (adapter.playingPosition != -1) {
                adapter.updatePlayProgress(adapter.playingPosition);
                adapter.playingPosition = -1;
            }

            // Repeated events for the same ring as the previous one only refresh its remembered
            // row and return, skipping the search below.
            if (adapter.pendingRing != null && adapter.pendingRing.getRingId().equals(event.getRing().getRingId())) {
                if (adapter.selectedPosition != -1) {
                    adapter.updatePlayProgress(adapter.selectedPosition);
                }
                return;
            }

            if (adapter.pendingRing != null && adapter.pendingRing.getRingId().equals(event.getRing().getRingId()) && adapter.selectedPosition == -1) {
                return;
            }

            // A different ring is playing, so the previously selected row is refreshed and the
            // selection cleared before searching.
            if (adapter.selectedPosition != -1) {
                adapter.updatePlayProgress(adapter.selectedPosition);
                adapter.selectedPosition = -1;
            }

            // Linear search for the event's ring; the first match becomes selectedPosition, and
            // with no match selectedPosition stays -1.
            List<Ring> datas = adapter.getData();
            for (int i =0 ; i < datas.size(); i++) {
                Ring ring = datas.get(i);
                if (event.getRing().getRingId().equals(ring.getRingId())) {
                    adapter.selectedPosition = i;
                    adapter.updatePlayProgress(adapter.selectedPosition);
                    break;
                }
            }

            // Records the data size and ring so the next event can tell whether the list changed
            // and whether it concerns the same ring.
            adapter.pendingPosition = adapter.getData().size();
            adapter.pendingRing = event.getRing();
        }
    }

}
