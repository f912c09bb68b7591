/*
 * Shows a full-screen, swipeable pager of video wallpapers taken from the launching intent, with
 * like and set controls on each page. When a page settles, the page-change callback refreshes that
 * page's set button and posts message 0 to handler2. A second later, handler2 has the adapter play
 * the page's cached video or download it first. applyWallpaper either broadcasts to the
 * already-running video wallpaper service or opens MiddleActivity. The EventBus handlers then
 * record the wallpaper id in preferences, save the item and post WallpaperSetEvent. The static
 * currentPosition, currentPaper and videoFileName link these steps and are reset in onDestroy.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.exoplayer2.o00Ooo_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.dranorix.route.browser.ListenerAdapter;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.OnActivityResultEvent;
import com.quarolor.fantasy.today.event.WallpaperSetEvent;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.services.VideoWallpaperService;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionActionRunner;
import com.quarolor.fantasy.today.utils.AdRulesUtils;
import com.quarolor.fantasy.today.utils.BlurTransformation;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;
import com.quarolor.fantasy.today.view.CustomSurfaceView;
import com.quarolor.fantasy.today.view.CustomTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.events.ActionDispatcher;

import app.runner.DispatchRunnable;

import app.holder.ConfigHolder;
import app.holder.LimitHolder;
import app.holder.TimedState;

import com.bumptech.glide.request.RequestOptions;

import app.background2.PrefsManager;
import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;

import app.preview.listeners.WallpaperClickListener;
import app.preview.listeners.VideoPreparedRunnable;
import app.preview.listeners.NotificationPermissionCallback;

import app.dao.DaoHolder;
import app.dao.RingRepository;

import app.analytics.EventLogger;

import app.ad.AdLoadRequest;
import app.ad.RewardedAdHelper;
import app.ad.FullAdManager;

import app.common.ClickActionListener;

import org.greenrobot.eventbus.EventBus;

import app.dispatch.DownloadCallbackRunnable;

import app.dispatch.SdkActionRunnable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPreviewActivity extends BaseBillingActivity {

    public ViewPager2 viewPager;

    public AdLoadRequest enterAdMeta;
    public RewardAdMeta rewardAdMeta;
    public Action0 pendingAction;
    public static final String TAG = "VideoPreviewActivity";

    /**
     * Index of the page the pager last settled on; -1 means none yet. It is static, so it outlives
     * the activity and is cleared back to -1 in onDestroy.
     */
    public static int currentPosition = -1;
    /**
     * File name of the video last bound or applied (name + id + ".mp4"); onWallpaperReuslt sends
     * it with the apply analytics event.
     */
    public static String videoFileName;

    public VideoPreviewAdapter adapter;

    /**
     * Item most recently passed to applyWallpaper with its file present; both result handlers save
     * it with a fresh recent-set time.
     */
    public static WallPaper currentPaper;

    /**
     * Serialises video work on the main looper: what 0 binds and plays the current page's video,
     * what 1 pauses the active player. Other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler2 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Case 0 reads the static currentPosition, not msg.arg1, so a delayed bind plays
            // whichever page is current when the message is handled.
            switch (msg.what) {
                case 0:
                    if (adapter == null) {
                        return;
                    }
                    try {
                        WallPaper wallPaper = null;
                        // Bounds check keeps a stale or -1 position from reaching getItem.
                        if (currentPosition >= 0 && currentPosition < adapter.getItemCount()) {
                            wallPaper = adapter.getItem(currentPosition);
                        }
                        if (wallPaper != null) {
                            adapter.bindVideo(wallPaper);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    if (adapter == null) {
                        return;
                    }
                    // Only the adapter's single tracked player is paused; pages that were never
                    // bound have no player to stop.
                    if (adapter.videoView != null && adapter.videoView.isPlaying()) {
                        adapter.videoView.pause();
                    }
                    break;
            }
        }
    };

    /**
     * Runs on return from a settings screen. From API 33 (TIRAMISU) it checks POST_NOTIFICATIONS
     * again; below that notifications need no runtime grant, so isGranted stays true.
     * pendingAction runs only when granted.
     */
    public ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                boolean isGranted = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                }
                if (isGranted) {
                    if (pendingAction != null) {
                        pendingAction.call();
                    }
                }
            });

    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new NotificationPermissionCallback(this));

    @Override
    public final void initViews() {
        this.viewPager = this.findViewById(R.id.video_vp);
        this.enterAdMeta = new AdLoadRequest();
        // The enter-wallpaper full ad is configured before it is shown further down; onDestroy
        // releases this same enterAdMeta.
        this.enterAdMeta.configure("enter_wallpaper", AD_POSITION.ENTER_WALLPAPER_DETAIL, new ActionDispatcher(this, 4));
        System.currentTimeMillis();
        // Posts a runnable for this activity to run two seconds after the ad request.
        handler.postDelayed(new DispatchRunnable(this, 4), 2000L);
        FullAdManager.showFullAd(this, this.enterAdMeta, com.applovin.exoplayer2.e.e.OooO00o_2.OooOO0O, null);

        boolean isLikedFragment = getIntent().getBooleanExtra("isLikedFragment", false);
        int position = getIntent().getIntExtra("preViewPosition", -1);
        ArrayList<WallPaper> data = (ArrayList<WallPaper>) getIntent().getSerializableExtra("preViewList");
        // Swiping is turned off when the list comes from the liked screen, so only the opened item
        // can be viewed.
        this.viewPager.setUserInputEnabled(!isLikedFragment);
        this.adapter = new VideoPreviewAdapter(this, data, isLikedFragment);
        this.viewPager.setAdapter(this.adapter);
        // Jumps straight to the tapped item without animation. An index of -1 from a missing extra
        // is passed on unchanged.
        this.viewPager.setCurrentItem(position, false);
        this.overridePendingTransition(R.anim.app_anim_push_bottom_in, R.anim.anim_alpha_in);
        // Registration is paired with the unregister in onDestroy; the @Subscribe methods below
        // get nothing before this line.
        EventBus.getDefault().register(this);
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A zero offset means the page has fully settled. Comparing with currentPosition
                // means each newly settled page is handled once, not on every scroll frame.
                if (currentPosition != position && positionOffset == 0) {
                    View viewById = adapter.getViewByPosition(position, R.id.videoView);
                    if (viewById.isShown()) {
                        WallPaper item = adapter.getItem(position);
                        if (item != null) {
                            CustomTextView setCtv = (CustomTextView) adapter.getViewByPosition(position, R.id.wallpaper_save_tv);
                            long lockWallpaperId = PrefsManager.getInstance().getLong("set_wallpaper", -1L);
                            // Example: with set_wallpaper = 42, an item with id 42 gives
                            // canDisplay false; with no stored id (-1) it is true for every item.
                            boolean canDisplay = lockWallpaperId == -1L || item.getWallpagerId() != lockWallpaperId;
                            //获取应用锁屏壁纸id
                            long updateLockWallpaper = PrefsManager.getInstance().getLong("set_lock_wallpaper", -1L);
                            boolean canDisplayLock = lockWallpaperId == -1L || item.getWallpagerId() != updateLockWallpaper;
                            // Passes true only when both checks pass; true gives the grey text_ok
                            // style and false the text_set style.
                            adapter.updateSetButton(canDisplay && canDisplayLock, VideoPreviewActivity.this, setCtv);
                            Message message = new Message();
                            message.arg1 = position;
                            message.what = 0;
                            // The one-second delay lets the new page's views attach before
                            // bindVideo looks them up.
                            handler2.sendMessageDelayed(message, 1000);
                        }
                    }
                    // Set even when the video view is not shown, so a settled page is not handled
                    // again on later scroll frames.
                    currentPosition = position;
                }
            }
        });
    }

    /**
     * Builds a fresh RewardAdMeta on each call, replacing the previous one; onDestroy releases
     * only the last. The action is handed both to the ad listener and to the runner given to
     * requestAndShow.
     */
    public final void showRewardAd(Action0 action) {
        this.rewardAdMeta = new RewardAdMeta();
        this.rewardAdMeta.initMeta("set_reward", AD_POSITION.NONE, new ListenerAdapter(action, 5), o00Ooo_2.OooOO0);
        System.currentTimeMillis();
        handler.postDelayed(new SdkActionRunnable(this, 4), 2000L);
        RewardedAdHelper.requestAndShow(this, rewardAdMeta, com.applovin.exoplayer2.e.g.OooO0o_2.OooOO0o, new PermissionActionRunner(action, 1));
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Swaps in the slide-out animation for the closing transition.
        overridePendingTransition(R.anim.app_anim_push_bottom_in, R.anim.app_anim_push_bottom_out);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FullAdManager.destroyState(this.enterAdMeta);
        RewardedAdHelper.release(this.rewardAdMeta);
        releaseBilling(this);
        // Clearing the adapter makes handler2 messages that are still queued return early instead
        // of touching views.
        this.adapter = null;
        // These fields are static, so without this reset the next preview would start with the old
        // position and wallpaper.
        currentPosition = -1;
        currentPaper = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The pause goes through handler2 so it stays on the main looper's queue, in order with
        // any pending bind.
        if (adapter.videoView != null && adapter.videoView.isPlaying()) {
            handler2.sendEmptyMessage(1);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A player that exists but has stopped is restarted by a bind one second after resuming.
        if (adapter.videoView != null && !adapter.videoView.isPlaying()) {
            Message message = new Message();
            message.arg1 = currentPosition;
            message.what = 0;
            handler2.sendMessageDelayed(message, 1000);
        }
    }

    @Override
    public final boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_video_preview;
    }

    /**
     * POSTING mode runs this on the thread that posted the event. Only code 110 with visible true
     * acts: the set button gets false, the current item is saved, WallpaperSetEvent is posted and
     * the wallpaper set count goes up.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updateUI(ConfigHolder event) {
        if (event.code == 110 && event.visible) {
            if (adapter == null) {
                return;
            }
            // Looks up the button of the current page by adapter position; that page must still be
            // bound.
            CustomTextView setCtv = (CustomTextView) adapter.getViewByPosition(currentPosition, R.id.wallpaper_save_tv);
            adapter.updateSetButton(!event.visible, VideoPreviewActivity.this, setCtv);
            if (currentPaper != null) {
                currentPaper.setRecentSetTime(new Date());
                DaoHolder.getInstance();
                DaoHolder.session.getWallPaperDao().insertOrReplace(currentPaper);
            }
            WallpaperSetEvent setEvent = new WallpaperSetEvent();
            EventBus.getDefault().post(setEvent);
            AdRulesUtils.incrementSetTimes(AdRulesUtils.PLACE.WALLPAPER);
            ToastUtils.showCustomToast(VideoPreviewActivity.this, "Set Wallpaper Successful", true);
        }
    }

    /**
     * MAIN mode delivers on the main thread. The handler acts only for RESULT_OK with a current
     * wallpaper; the id is stored under both the home and lock keys, so later set-button checks
     * treat this item as set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWallpaperReuslt(OnActivityResultEvent event) {
        // The event can arrive after this activity is gone; touching views then would act on a
        // dead screen.
        if (isDestroyed()) {
            return;
        }
        if (currentPaper != null && event.getResultCode() == RESULT_OK) {
            PrefsManager.getInstance().putLong("set_wallpaper", currentPaper.getWallpagerId());
            PrefsManager.getInstance().putLong("set_lock_wallpaper", currentPaper.getWallpagerId());
            EventLogger.logEventWithParam("Dynamic wallpaper", "apply", videoFileName);
            EventLogger.logEvent("S_WALLPAPER_APPLY_OK");
            // Finds the page by the position tag that convert sets on each item root. If the page
            // is not attached, the handler stops after the preferences and analytics, before the
            // item is saved.
            View viewById = viewPager.findViewWithTag(currentPosition);
            if (viewById == null) {
                return;
            }
            if (currentPaper != null) {
                currentPaper.setRecentSetTime(new Date());
                DaoHolder.getInstance();
                DaoHolder.session.getWallPaperDao().insertOrReplace(currentPaper);
            }
            WallpaperSetEvent setEvent = new WallpaperSetEvent();
            EventBus.getDefault().post(setEvent);
            ProgressBar setLoading = viewById.findViewById(R.id.wallpaper_save_loading_pb);
            CustomTextView setCtv = viewById.findViewById(R.id.wallpaper_save_tv);
            setLoading.setVisibility(View.VISIBLE);
            // Passing false gives the text_set style. notifyDataSetChanged then rebinds every
            // page, so convert recomputes each button from the new preference values.
            adapter.updateSetButton(false, adapter.getContext(), setCtv);
            PrefsManager.getInstance().putBoolean("has_set_wallpaper", true);
            ToastUtils.showCustomToast(VideoPreviewActivity.this, "Set Wallpaper Successful", true);
            AdRulesUtils.incrementSetTimes(AdRulesUtils.PLACE.WALLPAPER);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds one WallPaper per pager page. It also keeps a reference to the one video player
     * currently in use, so the activity can pause and resume it.
     */
    public final class VideoPreviewAdapter extends BaseQuickAdapter<WallPaper, BaseViewHolder> {

        /**
         * The last page's player that bindVideo bound; onPause and onResume use only this player.
         */
        public CustomSurfaceView videoView;
        public BaseBillingActivity activity;
        public boolean isLikedFragment;

        public VideoPreviewAdapter(BaseBillingActivity activity, List<WallPaper> data, boolean isLikedFragment) {
            super(R.layout.app_item_video_preview, data);
            this.activity = activity;
            this.isLikedFragment = isLikedFragment;
        }

        /**
         * Toggles the favourite state. A favourite removed from the liked list also closes the
         * activity and removes the row.
         */
        public static void onLikeClick(VideoPreviewAdapter adapter, WallPaper item, BaseViewHolder holder, ImageView like) {
            EventLogger.logEvent("S_WALLPAPER_LIKE");
            if (item.getIsFav()) {
                RingRepository.toggleWallPaperFav(item);
                if (adapter.isLikedFragment) {
                    adapter.activity.finish();
                    adapter.remove(holder.getLayoutPosition());
                }
                ToastUtils.showToast("Cancel collection");
            } else {
                RingRepository.toggleWallPaperFav(item);
                EventLogger.logEventWithParam("Dynamic wallpaper", "like", "" + item.getName());
                ToastUtils.showToast("Collection successful");
            }
            // The icon is picked from getIsFav read after the toggle, so it follows the item's
            // state at that point.
            if (item.getIsFav()) {
                like.setBackgroundResource(R.mipmap.loved_icon);
            } else {
                like.setBackgroundResource(R.mipmap.love_icon);
            }
            // Posts the new favourite state with the row position (code 202), then a LimitHolder
            // event, for other subscribers.
            EventBus.getDefault().post(new TimedState(202, item.getIsFav(), holder.getLayoutPosition()));
            EventBus.getDefault().post(new LimitHolder());
        }

        @Override
        public final void convert(BaseViewHolder holder, WallPaper item) {
            ImageView backIv = holder.getView(com.ironsource.sdk.mediation.R.id.back);
            View itemRoot = holder.getView(R.id.root_layout);
            // The back button on every page closes the whole activity, not just the page.
            backIv.setOnClickListener(v -> finish());
            RelativeLayout operationLayout = holder.getView(R.id.likeLayout);
            CustomTextView setCtv = holder.getView(R.id.wallpaper_save_tv);
            ImageView vagueView = holder.getView(R.id.vague_part);
            // The tag lets the activity find this page again by position
            itemRoot.setTag(holder.getLayoutPosition());
            ImageView like = holder.getView(R.id.love_iv);
            long lockWallpaperId = PrefsManager.getInstance().getLong("set_wallpaper", -1L);
            // Same check as in the page-change callback, so a freshly bound page starts with the
            // same button style.
            boolean canDisplay = lockWallpaperId == -1L || item.getWallpagerId() != lockWallpaperId;
            //获取应用锁屏壁纸id
            long updateLockWallpaper = PrefsManager.getInstance().getLong("set_lock_wallpaper", -1L);
            boolean canDisplayLock = lockWallpaperId == -1L || item.getWallpagerId() != updateLockWallpaper;
            updateSetButton(canDisplay && canDisplayLock, getContext(), setCtv);
            // The blurred preview image fills the page until the video plays; bindVideo shows it
            // while loading.
            Glide.with(activity)
                    .load(item.getPreImage())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(getContext(), 10, 2)))
                    .into(vagueView);
            like.setOnClickListener(new WallpaperClickListener(this, item, holder, like));
            setCtv.setOnClickListener(new ClickActionListener(this, item, 1));
            if (item.getIsFav()) {
                like.setBackgroundResource(R.mipmap.loved_icon);
            } else {
                like.setBackgroundResource(R.mipmap.love_icon);
            }
        }

        /**
         * true gives the grey background and text_ok; false gives btn_like_bg and text_set. The
         * text colour is white in both cases.
         */
        public final void updateSetButton(boolean s, Context context, CustomTextView setCtv) {
            if (s) {
                setCtv.setBackgroundResource(R.drawable.btn_like_bg_gary);
                setCtv.setTextColor(Color.parseColor("#ffffff"));
                setCtv.setText(context.getResources().getString(R.string.text_ok));
            } else {
                setCtv.setBackgroundResource(R.drawable.btn_like_bg);
                setCtv.setTextColor(Color.parseColor("#ffffff"));
                setCtv.setText(context.getResources().getString(R.string.text_set));
            }
        }

        public final void bindVideo(WallPaper wallPaper) {
            // Views are looked up by adapter position; a page that is not attached returns nulls,
            // and the method then does nothing.
            final int position = getItemPosition(wallPaper);
            ProgressBar setLoading = (ProgressBar) getViewByPosition(position, R.id.wallpaper_save_loading_pb);
            CustomSurfaceView videoView = (CustomSurfaceView) getViewByPosition(position, R.id.videoView);
            ImageView vagueView = (ImageView) getViewByPosition(position, R.id.vague_part);
            CustomTextView setCtv = (CustomTextView) getViewByPosition(position, R.id.wallpaper_save_tv);
            RelativeLayout operationLayout = (RelativeLayout) getViewByPosition(position, R.id.likeLayout);
            if (setLoading == null || videoView == null || vagueView == null || setCtv == null || operationLayout == null) {
                return;
            }
            // Replaces the tracked player, so only the most recently bound page responds to pause
            // and resume.
            this.videoView = videoView;
            this.videoView.setOperationLayout(operationLayout);
            this.videoView.setVaguePart(vagueView);
            setLoading.setVisibility(View.VISIBLE);
            vagueView.setVisibility(View.VISIBLE);
            File filesDir = activity.getFilesDir();
            if (!filesDir.exists())
                filesDir.mkdirs();
            // Example: name "Ocean" with id 7 gives "Ocean7". The video is cached as
            // filesDir/Ocean7.mp4, and applyWallpaper builds the same path.
            String replace = wallPaper.getName() + wallPaper.getWallpagerId();
            videoFileName = replace + ".mp4";
            File file = new File(filesDir, replace + ".mp4");
            // A cached file plays at once and skips the download.
            if (file.exists()) {
                this.videoView.setVideoPath(file.getAbsolutePath());
                this.videoView.play();
                setLoading.setVisibility(View.INVISIBLE);
                setCtv.setVisibility(View.VISIBLE);
            } else {
                // Releases the downloader before the new download starts.
                RingtoneDownloader.getInstance().release();
                RingtoneDownloader.getInstance().downloadFile(wallPaper.getConImage(), filesDir.getAbsolutePath(), String.format("%s%s", replace, ".mp4"), new VideoPreparedListener() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onComplete(File file) {
                        // The download is renamed to the same name + id + ".mp4" path that the
                        // cache check and applyWallpaper use.
                        File newFile = new File(filesDir.getAbsoluteFile() + "/" + replace + ".mp4");
                        file.renameTo(newFile);
                        // Download callbacks may not run on the main thread, so view updates are
                        // posted to the UI thread.
                        activity.runOnUiThread(new VideoPreparedRunnable(this, replace, newFile, setLoading, setCtv));
                    }

                    @Override
                    public void onError(Exception e) {
                        activity.runOnUiThread(new DownloadCallbackRunnable(this, setLoading, 1));
                        e.printStackTrace();
                    }
                });
            }

        }

        /**
         * Download callback of bindVideo. The runnables it hands to runOnUiThread reach the page's
         * adapter through owner.
         */
        public abstract class VideoPreparedListener implements RingtoneDownloader.DownloadListener {
            public final VideoPreviewAdapter owner = VideoPreviewAdapter.this;
        }

        /**
         * Needs the video to be downloaded already; with no file it only shows a wait toast. With
         * a file present, it records currentPaper and the service's static videoPath.
         */
        public final void applyWallpaper(Activity context, WallPaper wallPaper) {
            if (wallPaper == null) {
                return;
            }
            File filesDir = context.getFilesDir();
            if (!filesDir.exists()) {
                filesDir.mkdirs();
            }
            String replace = wallPaper.getName() + wallPaper.getWallpagerId();
            File file = new File(filesDir, replace + ".mp4");
            new VideoWallpaperService();
            if (file.exists()) {
                videoFileName = replace + ".mp4";
                currentPaper = wallPaper;
                String path = file.getPath();
                VideoWallpaperService.videoPath = path;
                WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
                // Compares the active live wallpaper's service name with this app's video service
                // to decide whether a chooser is needed.
                if (wallpaperInfo != null && "com.quarolor.fantasy.today.services.VideoWallpaperService"
                        .equals(wallpaperInfo.getServiceName())) {
                    // The video wallpaper service is already active: tell it to switch videos
                    Intent intent = new Intent("android.service.wallpaper.WallpaperService");
                    // The broadcast carries action code 257 under the "action" extra. Preferences
                    // and analytics are updated here right away, since no result will come back on
                    // this path.
                    intent.putExtra("action", 257);
                    context.sendBroadcast(intent);
                    PrefsManager.getInstance().putLong("set_wallpaper", wallPaper.getWallpagerId());
                    PrefsManager.getInstance().putLong("set_lock_wallpaper", wallPaper.getWallpagerId());
                    EventLogger.logEventWithParam("Dynamic wallpaper", "apply", wallPaper.getName() + wallPaper.getWallpagerId() + ".mp4");
                } else {
                    // This path runs when another wallpaper is active: it stays until the user
                    // confirms the video in the system's chooser that MiddleActivity opens.
                    if (path.contains(".mp4")) {
                        VideoWallpaperService.videoPath = path;
                        try {
                            ComponentActivity hostActivity = VideoPreviewActivity.this;
                            Intent intent = new Intent(hostActivity, MiddleActivity.class);
                            // Flag set on MiddleActivity before it starts; it is launched for
                            // result with request code 114514.
                            MiddleActivity.isLaunching = true;
                            hostActivity.startActivityForResult(intent, 114514);
                        } catch (Exception e) {
                            // A failed launch shows a toast only while the activity still exists.
                            if (!context.isDestroyed()) {
                                ToastUtils.showCustomToast(context, "set wallpaper fail", false);
                            }
                        }
                    }
                }
            } else {
                // Reached when bindVideo has not finished the download yet.
                ToastUtils.showToast("Please wait for loading to complete.");
            }
        }

    }


}
