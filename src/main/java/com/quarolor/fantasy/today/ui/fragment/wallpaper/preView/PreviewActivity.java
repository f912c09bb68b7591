/*
 * Shows a swipeable pager of wallpapers passed in through the intent and starts a full-screen ad
 * on entry. initViews configures the ad request, reads the list, start position and liked-mode
 * flag from the extras, and binds them to WallPaperAdapter. Each page loads its image with Glide
 * and styles its set button from the home and lock wallpaper ids kept in PrefsManager. Favourite
 * toggling goes through RingRepository and announces the change on EventBus. showRewardAd builds a
 * fresh reward request for an action, and onDestroy releases billing and the ad state.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.exoplayer2.OooOOO0_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.DispatchingCallback;
import com.google.android.exoplayer2.ui.o00oO0o_2;
import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;
import com.quarolor.fantasy.today.view.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityPreviewinfoBinding;

import app.background2.ToastUtils;
import app.background2.PrefsManager;

import app.wallpaper.preview.PreviewPlaceholderAction;
import app.wallpaper.preview.PreviewItemClickListener;
import app.wallpaper.preview.SetButtonClickListener;

import app.dao.RingRepository;

import app.analytics.EventLogger;

import app.ad.AdLoadRequest;
import app.ad.RewardedAdHelper;
import app.ad.FullAdManager;

import com.quarolor.fantasy.today.ui.dialog.permission.PermissionActionRunner;

import app.holder.TimedState;
import app.holder.LimitHolder;

import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

public class PreviewActivity extends BaseBillingActivity {
    /**
     * Configured in initViews and later passed to FullAdManager.destroyState in onDestroy.
     */
    public AdLoadRequest adLoader;
    /**
     * Replaced by a new instance on every showRewardAd call.
     */
    public RewardAdMeta rewardAdMeta;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutResId() {
        // No layout id is given here; getCustomContentView inflates the view binding instead.
        return 0;
    }

    public ViewPager2 viewPager;
    public WallPaperAdapter adapter;
    /**
     * Launcher for a single runtime permission request; its result goes to a callback built with
     * this activity.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new androidx.activity.result.OooO00o_2(this, 2));

    // Runs the pending action once notifications are allowed.
    public ActivityResultLauncher<Intent> notificationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Starts as true so that below API 33, where POST_NOTIFICATIONS is not a
                    // runtime permission, the pending action always runs on return.
                    boolean enabled = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        if (ContextCompat.checkSelfPermission(PreviewActivity.this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                            enabled = false;
                        }

                    if (enabled) {
                        // If no action has been stored, returning from settings does nothing.
                        if (callback != null) {
                            callback.call();
                        }
                    }
                }
            });

    /**
     * Pending action run by notificationSettingsLauncher after the user comes back with
     * notifications allowed.
     */
    public Action0 callback;

    @Override
    public final void initViews() {
        viewPager = findViewById(2131362915);
        RelativeLayout back = findViewById(2131362914);
        RelativeLayout root = findViewById(2131363293);
        adLoader = new AdLoadRequest();
        // The loader must be configured with its name and ENTER_WALLPAPER_DETAIL position before
        // showFullAd receives it.
        adLoader.configure("enter_wallpaper", AD_POSITION.ENTER_WALLPAPER_DETAIL, com.applovin.exoplayer2.OooO0OO_2.OooOO0O);

        long startTime = System.currentTimeMillis();
        // Schedules a task bound to this activity on the shared handler two seconds (2000 ms)
        // later, while the full-screen ad request goes out right away.
        handler.postDelayed(new androidx.core.widget.OooO0o_2(this, 4), 2000L);
        FullAdManager.showFullAd(this, adLoader, PreviewPlaceholderAction.INSTANCE, null);

        boolean isLikedFragment = getIntent().getBooleanExtra("isLikedFragment", false);
        // The position defaults to -1 when the extra is missing; ViewPager2 clamps setCurrentItem
        // into range, so that case opens the first page.
        int currentIndex = getIntent().getIntExtra("preViewPosition", -1);
        ArrayList<WallPaper> preViewList = (ArrayList<WallPaper>) getIntent().getSerializableExtra("preViewList");
        // In liked mode swiping is turned off, so only the wallpaper that was opened can be seen,
        // and un-favouriting it closes the screen.
        if (isLikedFragment) {
            viewPager.setUserInputEnabled(false);
        } else {
            viewPager.setUserInputEnabled(true);
        }
        adapter = new WallPaperAdapter(this, preViewList, isLikedFragment);
        viewPager.setAdapter(adapter);
        // Passing false jumps straight to the page without a smooth-scroll animation.
        viewPager.setCurrentItem(currentIndex, false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The rebind is posted because RecyclerView rejects data-change notifications made
                // while it is scrolling or computing layout. Deferring it to the next loop pass
                // refreshes every page during each scroll.
                viewPager.post(() -> {
                    adapter.notifyDataSetChanged();
                });
            }
        });
        overridePendingTransition(R.anim.preview_enter, R.anim.preview_slide_exit);
    }

    public final class WallPaperAdapter extends BaseQuickAdapter<WallPaper, BaseViewHolder> {
        /**
         * When true, removing a favourite finishes the activity and drops the page.
         */
        public boolean likedMode = false;
        public CustomItemDialog itemDialog;
        /**
         * The activity passed in the constructor; toggleFavorite finishes it in liked mode.
         */
        public BaseBillingActivity activity;
        // The screen that owns the pages; the set dialog's actions show its reward ad.
        public final PreviewActivity previewActivity = PreviewActivity.this;

        public WallPaperAdapter(BaseBillingActivity activity, List<WallPaper> data, boolean isLikedFragment) {
            super(2131558620, data);
            this.activity = activity;
            this.likedMode = isLikedFragment;
        }

        // Flips the favourite state, notifies listeners and refreshes the list.
        public static void toggleFavorite(WallPaperAdapter adapter, WallPaper paper, BaseViewHolder holder) {
            EventLogger.logEvent("S_WALLPAPER_LIKE");
            // The state is read before the toggle, and toggleWallPaperFav is called in both
            // branches, so the branch only chooses the logging and the toast.
            if (paper.getIsFav()) {
                RingRepository.toggleWallPaperFav(paper);
                if (adapter.likedMode) {
                    // finish() does not stop this method, so the page is still removed and the
                    // events below are still posted.
                    adapter.activity.finish();
                    adapter.removeAt(holder.getLayoutPosition());
                }
                ToastUtils.showToast("Cancel collection");
            } else {
                RingRepository.toggleWallPaperFav(paper);
                EventLogger.logEventWithParam("normal_page", "like", paper.getName());
                ToastUtils.showToast("Collection successful");
            }
            // Event code 201 carries the favourite flag read after the toggle call and the
            // holder's position.
            EventBus.getDefault().post(new TimedState(201, paper.getIsFav(), holder.getLayoutPosition()));
            EventBus.getDefault().post(new LimitHolder());
            // Rebinding updates the info icon background to the new favourite state.
            adapter.notifyDataSetChanged();
        }

        @Override
        public final void convert(BaseViewHolder holder, WallPaper paper) {

            ImageView back = holder.getView(R.id.back);
            RelativeLayout loadingLayout = holder.getView(2131362913);
            ImageView info = holder.getView(2131362532);
            ImageView ivItem = holder.getView(2131363321);
            CustomTextView set = holder.getView(2131362273);
            back.setOnClickListener(new o00oO0o_2(this, 3));
            // The placeholder shows until Glide finishes loading the image, which is then
            // center-cropped.
            RequestOptions options = (RequestOptions) new RequestOptions().placeholder(2131689583).centerCrop();
            Context context = getContext();
            Glide.with(context).load(paper.getConImage()).apply(options).into(ivItem);
            boolean isWallPaperFlag = true;
            // An id of -1 means no wallpaper has been recorded under that key. For example, with
            // set_wallpaper at 42 and this paper's id 42, isWallPaperFlag becomes false.
            long wallpaperId = PrefsManager.getInstance().getLong("set_wallpaper", -1L);
            if (wallpaperId != -1L && paper.getWallpagerId().longValue() == wallpaperId) {
                isWallPaperFlag = false;
            }
            boolean isLockFlag = true;
            long lockWallpaperId = PrefsManager.getInstance().getLong("set_lock_wallpaper", -1L);
            if (lockWallpaperId != -1L && paper.getWallpagerId().longValue() == lockWallpaperId) {
                isLockFlag = false;
            }
            // True only when the paper is neither the recorded home nor the recorded lock
            // wallpaper, so in the example above setFlag is false and the button takes its second
            // style.
            boolean setFlag = isWallPaperFlag && isLockFlag;
            updateButtonState(setFlag, getContext(), set);
            // Both listeners are rebuilt on every bind, so each captures the paper currently bound
            // to this recycled holder.
            info.setOnClickListener(new PreviewItemClickListener(this, paper, holder));
            set.setOnClickListener(new SetButtonClickListener(this, paper, set));

            // The info button's background reflects the favourite state, with one drawable for
            // each state.
            if (paper.getIsFav()) {
                info.setBackgroundResource(2131689515);
            } else {
                info.setBackgroundResource(2131689514);
            }

        }

        /**
         * Picks the background and label from setFlag; the text colour is white in both cases.
         */
        public final void updateButtonState(boolean setFlag, Context context, final CustomTextView setButton) {
            if (setFlag) {
                setButton.setBackgroundResource(2131231175);
                setButton.setTextColor(Color.parseColor("#ffffff"));
                setButton.setText(context.getResources().getString(2131886220));
            } else {
                setButton.setBackgroundResource(2131230861);
                setButton.setTextColor(Color.parseColor("#ffffff"));
                setButton.setText(context.getResources().getString(2131886186));
            }
        }

        @Override
        public final void removeAt(int position) {
            super.removeAt(position);
        }
    }

    @Override
    public final View getCustomContentView() {
        // The theme is set before inflation so that the inflated views resolve their attributes
        // against it.
        setTheme(2131951667);
        ActivityPreviewinfoBinding binding = ActivityPreviewinfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The same action is wrapped twice, once in the meta's DispatchingCallback and once in the
     * PermissionActionRunner handed to requestAndShow. A two-second handler task is scheduled
     * between building the meta and making the request.
     */
    public final void showRewardAd(Action0 rewardedAction) {
        rewardAdMeta = new RewardAdMeta();
        rewardAdMeta.initMeta("set_reward", AD_POSITION.NONE, new DispatchingCallback(rewardedAction, 4), OooOOO0_2.OooO0oo);
        long startTime = System.currentTimeMillis();
        handler.postDelayed(new androidx.core.widget.OooO0o_2(this, 5), 2000L);
        RewardedAdHelper.requestAndShow(this, rewardAdMeta, com.applovin.exoplayer2.OooOOOO_2.OooOO0O, new PermissionActionRunner(rewardedAction, 1));
    }

    @Override
    public final void onBackPressed() {
        // The transition is overridden after super.onBackPressed() so that it applies to the
        // activity as it finishes.
        super.onBackPressed();
        overridePendingTransition(R.anim.preview_enter, R.anim.preview_exit);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Billing is released through the base class before the full-screen ad state is cleared.
        releaseBilling(this);
        FullAdManager.destroyState(adLoader);
    }
}
