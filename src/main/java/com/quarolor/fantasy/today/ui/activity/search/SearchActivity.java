/*
 * A ring search screen. It inflates and checks a layout, lists the locally stored rings tagged
 * "Hot", offers autocomplete from stored ring and group names, and keeps a short comma-joined
 * history of recent keywords in preferences, shown as clickable chips. Each search first calls
 * fetchRemoteRings, which refreshes ring data from MainRepository at most once per 24 hours. While
 * that fetch is running, isRingtoneUpdated and isLoading hold the search back, and a successful
 * fetch runs the pending keyword again. EventBus events keep items in both adapters in step with
 * ring changes and playback progress, and registration is undone in onDestroy.
 */
package com.quarolor.fantasy.today.ui.activity.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.github.dranorix.route.browser.ListenerAdapter;
import com.github.dranorix.utils.ScreenUtils;
import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.view.WordWrapView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ring.ui2.RingListAdapter;
import app.analytics.EventLogger;
import app.background2.PrefsManager;
import app.background2.ScreenHeightUtil;
import app.binding.DualPanelBinding;
import app.dao.DaoHolder;
import app.dao.RingRepository;
import app.fullscreenintent.ContactRingtoneContract;
import app.fullscreenintent.WriteSettingsContract;
import app.ui.listeners2.MultiClickListener;
import app.playback.PlaybackController;
import app.repository.MainRepository;
import app.search.PermissionResultCallback;
import app.search.SearchClickListener;
import app.search.SearchEditorActionListener;
import app.search.SearchItemClickListener;
import app.search.SearchResultCallback;

import io.reactivex.rxjava3.core.Observer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseBillingActivity {

    public static final int NO_VALUE;
    public View mToolbar;
    public AutoCompleteTextView etName;
    public RelativeLayout rlNoHistory;
    /**
     * The list backing mRingListAdapter; search clears and refills this same instance so the
     * adapter sees new results without being replaced.
     */
    public ArrayList<Ring> mSearchResult = new ArrayList<>();
    public RingListAdapter mRingListAdapter;
    public ImageView ivSearch;
    public RecyclerView rvList;
    public WordWrapView llContent;
    public View llContainer;
    public RecyclerView mRvHotRing;
    public View mRingCategory;
    /**
     * The list backing mHotRingAdapter, filled once in initViews from the local database.
     */
    public ArrayList<Ring> mRingList = new ArrayList<>();
    public TextView tvClear;
    public RingListAdapter mHotRingAdapter;
    public TextView footView;
    /**
     * Gates search: while false, search returns right after starting a fetch, and the fetch's
     * onNext sets it and searches again.
     */
    public boolean isRingtoneUpdated = false;
    /**
     * The last keyword passed to search, replayed by the fetch observer's onNext once fresh data
     * has been stored.
     */
    public String currentKeyWord = "";
    public View mLoadingView;
    /**
     * Prevents a second fetch from starting while one is in flight; cleared in both onNext and
     * onError.
     */
    public boolean isLoading = false;
    public ActivityResultLauncher<Ring> setRingLauncher;
    public ActivityResultLauncher<String[]> wscLauncher;
    public ActivityResultLauncher<Void> iscLauncher;
    public View mContent;
    public View mHeader;

    static {
        NO_VALUE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View getCustomContentView() {
        // Each required child is looked up in a fixed order, and missingId is updated just before
        // each lookup, so if one is absent the exception names the first missing view. The binding
        // is assigned and root returned only when every lookup succeeds.
        View view = getLayoutInflater().inflate(2131558463, null, false);
        int missingId = R.id.back;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.back) != null) {
            missingId = 2131362125;
            TextView retryButton = (TextView) ViewBindings.findChildViewById(view, 2131362125);
            if (retryButton != null) {
                // The root is cast before the remaining checks but is used only on the success
                // path.
                RelativeLayout root = (RelativeLayout) view;
                missingId = 2131362287;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362287) != null) {
                    missingId = 2131362300;
                    LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(view, 2131362300);
                    if (leftPanel != null) {
                        missingId = 2131362407;
                        if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362407) != null) {
                            missingId = 2131362408;
                            if ((WordWrapView) ViewBindings.findChildViewById(view, 2131362408) != null) {
                                missingId = 2131362445;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362445) != null) {
                                    missingId = 2131362456;
                                    if ((AutoCompleteTextView) ViewBindings.findChildViewById(view, 2131362456) != null) {
                                        missingId = 2131362554;
                                        LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(view,
                                                2131362554);
                                        if (rightPanel != null) {
                                            missingId = 2131362852;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362852)
                                                    != null) {
                                                missingId = 2131362953;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362953)
                                                        != null) {
                                                    missingId = 2131362957;
                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view,
                                                            2131362957) != null) {
                                                        missingId = 2131363006;
                                                        if ((RecyclerView) ViewBindings.findChildViewById(view,
                                                                2131363006) != null) {
                                                            missingId = 2131363021;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                                    2131363021) != null) {
                                                                missingId = 2131363023;
                                                                if ((RecyclerView) ViewBindings.findChildViewById(view,
                                                                        2131363023) != null) {
                                                                    missingId = R.id.text1;
                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.text1) != null) {
                                                                        missingId = 2131363181;
                                                                        View statusBar = ViewBindings.findChildViewById(view,
                                                                                2131363181);
                                                                        if (statusBar != null) {
                                                                            missingId = 2131363183;
                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                    2131363183) != null) {
                                                                                missingId = 2131363241;
                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                        2131363241) != null) {
                                                                                    missingId = 2131363258;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                                            2131363258) != null) {
                                                                                        // Only these five views are kept; the others are
                                                                                        // checked for presence and nothing more.
                                                                                        binding = new DualPanelBinding(root, retryButton,
                                                                                                leftPanel, rightPanel, statusBar);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The path taken when any lookup above returned null; missingId still holds the id of that
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ivSearch = findViewById(R.id.back);
        etName = findViewById(2131362456);
        tvClear = findViewById(2131363183);
        rlNoHistory = findViewById(2131362852);
        rvList = findViewById(2131363023);
        llContent = findViewById(2131362408);
        llContainer = findViewById(2131362407);
        mContent = findViewById(com.applovin.sdk.R.id.content);
        mToolbar = findViewById(2131363181);
        mLoadingView = findViewById(2131363021);
        TextView title = findViewById(2131363258);
        TextView title1 = findViewById(2131363241);
        mHeader = findViewById(2131362287);
        TextView line = findViewById(R.id.text1);
        // 工具栏高度
        ViewGroup.LayoutParams layoutParams = mToolbar.getLayoutParams();
        int barHeight = ScreenHeightUtil.getScreenHeight(this);
        layoutParams.height = barHeight;
        mToolbar.setLayoutParams(layoutParams);

        // androidx only allows registerForActivityResult before the activity reaches STARTED, so
        // initViews must run during creation. These launchers are then handed to both
        // RingListAdapter instances.
        iscLauncher = registerForActivityResult(new WriteSettingsContract(), new ListenerAdapter(this, 0));
        wscLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
        setRingLauncher = registerForActivityResult(new ContactRingtoneContract(), result -> {
        });
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        mRvHotRing = findViewById(2131363006);
        ((DefaultItemAnimator) mRvHotRing.getItemAnimator()).setSupportsChangeAnimations(false);
        mRingCategory = findViewById(2131362953);
        mLoadingView.setVisibility(View.VISIBLE);
        mRingList.clear();
        // Hot rings are rings whose name is not null and whose category equals "Hot"; the section
        // header is hidden when none match.
        QueryBuilder<Ring> hotBuilder = DaoHolder.getInstance().session.getRingDao().queryBuilder();
        hotBuilder.where(RingDao.Properties.RingName.isNotNull(), RingDao.Properties.RingCategory.eq("Hot"));
        mRingList.addAll(hotBuilder.list());
        // pendingCallbacks is the same one-element array passed to the search adapter in
        // initListener, so both adapters share a single slot.
        mHotRingAdapter = new RingListAdapter(this, mRingList, wscLauncher, setRingLauncher, pendingCallbacks);
        mRvHotRing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvHotRing.setAdapter(mHotRingAdapter);
        if (mRingList.isEmpty()) {
            mRingCategory.setVisibility(View.GONE);
        }
        // Adds 50dp below the last hot ring only; every other item keeps its default zero offset.
        mRvHotRing.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == mRingList.size() - 1) {
                    outRect.bottom = ScreenUtils.dp2px(SearchActivity.this, 50);
                }
            }
        });
        // The same idea for search results, with 30dp below the item at position
        // mSearchResult.size() - 1.
        rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == mSearchResult.size() - 1) {
                    outRect.bottom = ScreenUtils.dp2px(SearchActivity.this, 30);
                }
            }
        });

        // Paired with the unregister in onDestroy; the @Subscribe methods below receive events
        // only between the two calls.
        EventBus.getDefault().register(this);
        // Must run after rvList, etName, tvClear and the other views above have been looked up,
        // since initListener sets listeners on them directly.
        initListener();
    }


    /**
     * 隐藏键盘
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor has not been created, and in that case
        // there is nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initListener() {
        ivSearch.setOnClickListener(new SearchClickListener(this, 0));

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Wraps mSearchResult, so later changes to that list show up after notifyDataSetChanged.
        mRingListAdapter = new RingListAdapter(this, mSearchResult, wscLauncher, setRingLauncher, pendingCallbacks);
        rvList.setAdapter(mRingListAdapter);

        // The footer spans the full screen width with centred text and 5dp top and bottom margins.
        // Like rvList, it is shown only when there are results.
        footView = new TextView(this);
        footView.setText(getResources().getString(2131886598));
        footView.setTextColor(getResources().getColor(R.color.white));
        int width = getResources().getDisplayMetrics().widthPixels;
        footView.setWidth(width);
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParam.setMargins(0, ScreenUtils.dp2px(this, 5), 0, ScreenUtils.dp2px(this, 5));
        footView.setLayoutParams(textParam);
        footView.setGravity(Gravity.CENTER);
        mRingListAdapter.addFooterView(footView, -1, LinearLayout.VERTICAL);
        if (mSearchResult.size() <= 0) {
            footView.setVisibility(View.GONE);
        } else {
            footView.setVisibility(View.VISIBLE);
        }
        ((DefaultItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        etName.setOnEditorActionListener(new SearchEditorActionListener(this));

        // 自动填充
        List<Ring> ringList = RingRepository.getRingsSortedByName();
        List<String> tips = new ArrayList<>();
        for (Ring ring : ringList) {
            if (!TextUtils.isEmpty(ring.getGroupimg())) {
                tips.add(ring.getGroupname());
            } else if (!TextUtils.isEmpty(ring.getRingImg())) {
                tips.add(ring.getRingName());
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, 2131558626, tips);
        etName.setDropDownVerticalOffset(ScreenUtils.dp2px(this, 10));
        etName.setAdapter(arrayAdapter);
        etName.setOnItemClickListener(new SearchItemClickListener(this));

        // Fills the history chips from preferences before any search has run.
        loadSearchHistory();

        tvClear.setOnClickListener(new MultiClickListener(this, 1));


        mContent.setOnClickListener(v -> hideKeyboard());
        rlNoHistory.setOnClickListener(v -> hideKeyboard()) ;
        llContainer.setOnClickListener(v -> hideKeyboard());
        // binding must already have been set by getCustomContentView, or this dereference throws.
        // The click calls fetchRemoteRings again, subject to the same 24-hour and isLoading
        // guards; after onError this is the way to start another fetch.
        binding.titleText.setOnClickListener(v -> {
            fetchRemoteRings();
        });
    }

    public final void loadSearchHistory() {
        // History is stored as one comma-joined string, most recent first, because search puts the
        // new keyword at the front.
        String searchHistory = PrefsManager.getInstance().getString("search_history_strings", "");
        if (TextUtils.isEmpty(searchHistory)) {
            // An empty history leaves any existing chips in place, since the return happens before
            // removeAllViews.
            return;
        }
        final String[] allSearches = searchHistory.split(",");
        int historyColor = Color.parseColor("#99FFFFFF");
        int normalColor = Color.parseColor("#FFFFFF");
        // The chips are cleared before being rebuilt, so calling this after each search does not
        // duplicate entries.
        llContent.removeAllViews();
        for (final String value : allSearches) {
            TextView historyTextView = (TextView) LayoutInflater.from(this).inflate(2131558617, llContent, false);
            historyTextView.setTextSize(16);
            historyTextView.setTextColor(normalColor);
            historyTextView.setText(value);
            historyTextView.setBackgroundDrawable(getResources().getDrawable(2131230997));
            // Tapping a chip puts its text in the search field, runs the search, and logs a
            // history-click event.
            historyTextView.setOnClickListener(v -> {
                etName.setText(value);
                search(value);
                EventLogger.logEventWithTwoParams("normal_page", "home_page", "search", "history", "click");
            });
            llContent.addView(historyTextView);
        }
    }

    public final void fetchRemoteRings() {
        long lastTime = PrefsManager.getInstance().getLong("key_time_update_ringtone", 0);
        // Any stored timestamp marks the data as usable, so searches may go ahead on local data
        // even while an older-than-24-hours refresh runs.
        if (lastTime != 0){
            isRingtoneUpdated = true;
        }
        // Within 24 hours of the last successful fetch, nothing is requested. On the first run,
        // lastTime is 0, so the difference is the full current time and a fetch starts, while
        // isRingtoneUpdated stays false.
        if (System.currentTimeMillis() - lastTime < TimeUnit.HOURS.toMillis(24) ) {
            isRingtoneUpdated = true;
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Every result area and the left panel are hidden, and only the right panel is shown while
        // the request runs.
        rlNoHistory.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        footView.setVisibility(View.GONE);
        llContainer.setVisibility(View.GONE);
        binding.leftPanel.setVisibility(View.GONE);
        binding.rightPanel.setVisibility(View.VISIBLE);
        Observer observer = new Observer() {
            @Override
            public final void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                isLoading = false;
                rlNoHistory.setVisibility(View.GONE);
                rvList.setVisibility(View.GONE);
                footView.setVisibility(View.GONE);
                llContainer.setVisibility(View.GONE);
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.GONE);

            }
            @Override
            public final void onNext(@io.reactivex.rxjava3.annotations.NonNull Object rings) {
                // The timestamp is saved before search is called again, so the nested
                // fetchRemoteRings call returns early instead of starting another request.
                PrefsManager.getInstance().putLong("key_time_update_ringtone", System.currentTimeMillis());
                SearchActivity.this.isRingtoneUpdated = true;
                isLoading = false;
                search(currentKeyWord);
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable disposable) {
                // Kept so onDestroy can dispose the subscription; after disposal RxJava delivers
                // no further onNext or onError to this observer.
                fetchDisposable = disposable;
            }
        };
        MainRepository mainRepository = new MainRepository();
        mainRepository.fetchMainRing().subscribe(observer);
    }

    public final void search(final String keyword) {
        // Guards against running after the activity is destroyed, for example from a history chip
        // or from the fetch observer.
        if (isDestroyed()){
            return;
        }
        currentKeyWord = keyword;
        // When a fetch starts and no data has been marked usable, this returns at the check below,
        // and the search runs later from onNext with currentKeyWord.
        fetchRemoteRings();
        if (!isRingtoneUpdated) {
            return;
        }
        rlNoHistory.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        footView.setVisibility(View.GONE);
        llContainer.setVisibility(View.GONE);
        binding.leftPanel.setVisibility(View.GONE);
        binding.rightPanel.setVisibility(View.GONE);
        EventLogger.logEvent("S_SEARCH");

        List<Ring> resultList = new ArrayList<>();
        // A keyword containing "#" is treated as a tag: every "#" is removed, the rest is
        // lowercased and matched as a substring of RingKeyword. Example: "#Love" becomes "love"
        // and the pattern "%love%". Any other keyword is matched as a substring of RingName
        // exactly as typed.
        if (keyword.contains("#")) {
            String words1 = keyword.replace("#", "");
            words1 = words1.toLowerCase();

            QueryBuilder<Ring> builder = DaoHolder.getInstance().session.getRingDao().queryBuilder();
            builder.where(RingDao.Properties.RingKeyword.like("%" + words1 + "%"));

            resultList.addAll(builder.list());
        } else {

            QueryBuilder<Ring> builder = DaoHolder.getInstance().session.getRingDao().queryBuilder();
            builder.where(RingDao.Properties.RingName.like("%" + keyword + "%"));

            resultList.addAll(builder.list());
        }

        // With no matches, the empty state is shown only if it is not already visible, and the
        // previous contents of mSearchResult are left untouched.
        if (resultList.size() == 0) {
            if (rlNoHistory.getVisibility() != View.VISIBLE) {
                rlNoHistory.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
                footView.setVisibility(View.GONE);
                llContainer.setVisibility(View.GONE);
            }
        } else {
            rvList.setVisibility(View.VISIBLE);
            mSearchResult.clear();
            mSearchResult.addAll(resultList);
            footView.setVisibility(View.VISIBLE);
            mRingListAdapter.notifyDataSetChanged();
            if (rlNoHistory.getVisibility() == View.VISIBLE) {
                rlNoHistory.setVisibility(View.GONE);
            }
            if (mSearchResult.size() > 0) {
                llContainer.setVisibility(View.GONE);
            } else {
                llContainer.setVisibility(View.VISIBLE);
            }
        }

        String allKeywords = PrefsManager.getInstance().getString("search_history_strings", "");
        // The new history starts with the current keyword, and older entries are appended after
        // it, skipping any equal to the keyword.
        StringBuffer sbf = new StringBuffer(keyword);
        if (!allKeywords.isEmpty()) {

            String[] allSearches = allKeywords.split(",");
            int length = 3;
            // With fewer than three stored entries, all of them are kept. Example: stored "a,b"
            // and keyword "a" gives "a,b".
            if (allSearches.length < length) {
                for (String value : allSearches) {
                    if (!keyword.equals(value)) {
                        sbf.append("," + value);
                    }
                }
            } else {
                // 只保留最近的几条历史记录
                int step = 0;
                if (step < length - 1) {
                    // Only the first three stored entries are examined, and the third one that
                    // differs from the keyword ends the loop before it is appended, so the result
                    // has at most three entries. Example: stored "a,b,c,d" and keyword "x" gives
                    // "x,a,b"; keyword "b" gives "b,a,c".
                    for (int i = 0; i < length; i++) {
                        if (!keyword.equals(allSearches[i])) {
                            if (++step >= length) {
                                break;
                            }
                            sbf.append("," + allSearches[i]);
                        }
                    }
                }
            }
        }

        // The new string is saved first, then the chips are rebuilt from it and the keyboard is
        // hidden.
        PrefsManager.getInstance().putString("search_history_strings", sbf.toString());
        loadSearchHistory();
        hideKeyboard();
    }

    public ActivityResultLauncher<Intent> notificationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                // versions the result counts as granted.
                boolean permissionGranted = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        ? ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED
                        : true;
                if (permissionGranted) {
                    // permissionCallback runs only when permission is granted and the callback has
                    // been set.
                    if (this.permissionCallback != null){
                        this.permissionCallback.call();
                    }
                }
            });
    public ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SearchResultCallback(this, 0));
    /**
     * A one-slot holder shared by reference with both adapters.
     */
    public Action0[] pendingCallbacks = new Action0[1];
    public DualPanelBinding binding;
    public Action0 permissionCallback;
    private Disposable fetchDisposable;

    /**
     * Delivered on the main thread, so the adapters can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdateListener(RingUpdateEvent updateEvent) {
        if (mRingListAdapter != null) {
            // Replaces the first item in each adapter whose ring id matches the event's ring and
            // refreshes only that position; an id not present in an adapter leaves it unchanged.
            for (int i = 0; i < mRingListAdapter.getData().size(); i++) {
                Ring ring = (Ring) mRingListAdapter.getData().get(i);
                if (ring.getRingId().equals(updateEvent.getRing().getRingId())) {
                    mRingListAdapter.getData().set(i, updateEvent.getRing());
                    mRingListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        if (mHotRingAdapter != null) {
            for (int i = 0; i < mHotRingAdapter.getData().size(); i++) {
                Ring ring = (Ring) mHotRingAdapter.getData().get(i);
                if (ring.getRingId().equals(updateEvent.getRing().getRingId())) {
                    mHotRingAdapter.getData().set(i, updateEvent.getRing());
                    mHotRingAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdatePlayProgressListener(RingUpdatePlayProgressEvent playProgressEvent) {
        // Each adapter gets the progress event only if it has been created.
        if (mRingListAdapter != null) {
            mRingListAdapter.onPlayProgressUpdate(playProgressEvent);
        }
        if (mHotRingAdapter != null) {
            mHotRingAdapter.onPlayProgressUpdate(playProgressEvent);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering first stops EventBus from calling the handlers above on views that are
        // being torn down.
        EventBus.getDefault().unregister(this);
        // Disposing an in-flight fetch keeps its observer from calling search or changing views
        // after destruction; fetchDisposable is null if no fetch was ever subscribed.
        if (fetchDisposable != null) {
            fetchDisposable.dispose();
        }

        // 停止播放
        PlaybackController.stopPlayback(this);


        super.onDestroy();

        // 隐藏键盘
        hideKeyboard();
        releaseBilling(this);
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();

        // The keyboard is hidden whenever the activity stops, as well as on destroy.
        hideKeyboard();

    }
}
