/*
 * Player screen for one ringtone picked from a list passed in through the launch intent. initViews
 * reads the ring list and index from the intent, wires the views and click listeners, and binds
 * the current ring; from then on bindRing redraws the favourite icon, cover, previous/next state,
 * play/pause icon and the download/unlock/buy buttons. EventBus ring-update events call
 * refreshRing, which reruns bindRing for the same ring. On entry an interstitial ad is shown
 * unless one was shown within a stored time window, and the same post-ad action runs on either
 * path. The result launchers carry permission, write-settings and contact-ringtone flows out to
 * the listener and callback classes.
 */
package com.quarolor.fantasy.today.ui.activity.play;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.OooOOO0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.o000Oo0_2;
import com.applovin.exoplayer2.dispatch.o0OO00O_2;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.CallbackAdapter2;
import com.google.android.material.appbar.AppBarLayout;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.ad.AdLoadRequest;
import app.ad.FullAdManager;
import app.analytics.EventLogger;
import app.ads.loader.CallbackSingletons;
import app.ads.loader.MultiClickListener;
import app.background2.PrefsManager;
import app.background2.ScreenHeightUtil;
import app.dao.RingRepository;
import app.fullscreenintent.ContactRingtoneContract;
import app.fullscreenintent.WriteSettingsContract;
import app.play.listeners.BackClickListener;
import app.play.listeners.DelayedActionCallback;
import app.play.listeners.FavoriteClickListener;
import app.play.listeners.NextClickListener;
import app.play.listeners.NotificationPermissionCallback;
import app.play.listeners.PermissionResultCallback;
import app.play.listeners.PlayClickListener;
import app.play.listeners.PlayControlClickListener;
import app.play.listeners.PlayIntentAction;
import app.play.listeners.RingListAdapter;
import app.play.listeners.ShowDialogClickListener;
import app.play.listeners.VoidResultCallback;
import app.ui.listener2.TypedClickListener;
import ad.splash.AdRevenueListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import storage.FileDirs;


import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayActivity extends BaseBillingActivity {

    public static final int ZERO = 0;

    public View rootView;
    public TextView titleView;
    public ImageView playPauseButton;

    public View previewView;
    public View toolbarView;
    public AppBarLayout appBarLayout;
    public View coverContainer;
    public ImageView coverImage;
    public View progressView;
    public View coverOverlay;
    public TextView statusView;
    public View actionPanel;
    public ImageView favouriteButton;
    public LottieAnimationView lottieView;
    public ImageView downloadButton;
    public ImageView unlockButton;
    public ImageView setAsRingButton;
    public ImageView buyButton;
    public View previousButton;
    public View nextButton;
    public View loadingView;
    public View pauseButton;
    public RecyclerView recyclerView;
    /**
     * Index of currentRing within rings. It also picks the cover image and sets the previous/next
     * button state.
     */
    public int position;
    /**
     * Updated only from play-progress events that match currentRing, and read by bindRing to
     * choose the pause or play icon.
     */
    public boolean isPlaying;
    public Ring currentRing;
    public List<Ring> rings;
    /**
     * The ring the player reported most recently. It starts from the KEY_PLAYING_RING extra and is
     * replaced by every play-progress event, whichever ring that event is about.
     */
    public Ring playingRing;
    /**
     * Rings related to currentRing, shown in the RecyclerView. It is filled once in initViews and
     * never reloaded on ring updates.
     */
    public ArrayList ringList = new ArrayList<>();
    public RingListAdapter adapter;
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Single-element array passed into PermissionBottomDialog, so the dialog and its callers can
     * share one mutable action slot.
     */
    public Action0[] actionHolder = new Action0[1];

    public ActivityResultLauncher<Ring> ringLauncher;
    public ActivityResultLauncher<Void> settingsLauncher;
    /**
     * Pending action that notificationSettingsLauncher runs after the user returns from settings.
     * It stays null unless some other code assigns it, in which case nothing runs.
     */
    public Action0 notificationAction;
    /**
     * Registered in a field initializer because the Activity Result API needs registration to
     * happen before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> notificationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
        @Override
        public final void onActivityResult(ActivityResult result) {
            // run the pending action once notifications are allowed
            if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(PlayActivity.this,
                    "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                Action0 action = PlayActivity.this.notificationAction;
                if (action != null) {
                    action.call();
                }
            }
        }
    });
    public ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new NotificationPermissionCallback(this));

    @Override
    public final int getLayoutResId() {
        return 2131558459;
    }

    /**
     * Builds the intent whose extras initViews reads back. The rings list is cast to Serializable,
     * so it must be a serializable List such as ArrayList or the cast throws. position must be a
     * valid index into rings.
     */
    public static void launch(Context context, List<Ring> rings, Ring playingRing, int position, boolean isLoadingRing, boolean favour, int mDownloadType) {
        final Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("KEY_RINGS", (Serializable) rings);
        intent.putExtra("KEY_POSITION", position);
        intent.putExtra("KEY_IS_LOADING_RING", isLoadingRing);
        intent.putExtra("KEY_PLAYING_RING", playingRing);
        intent.putExtra("KEY_DOWNLOAD_TYPE", mDownloadType);
        intent.putExtra("KEY_FAVOUR", favour);
        context.startActivity(intent);
    }
  /**
   * Stays null unless the ad path in initViews runs. onDestroy passes it to
   * FullAdManager.destroyState either way.
   */
  public  AdLoadRequest interstitialAd;
    @Override
    public final void initViews() {
        final Intent intent = getIntent();
        // Without an intent there is no ring list to show, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }
        final Ring extra = (Ring) getIntent().getSerializableExtra("KEY_PLAYING_RING");
        if (extra != null) {
            playingRing = extra;
        }
        // These launchers are registered here rather than as fields, so initViews must run before
        // the activity reaches STARTED.
        settingsLauncher = registerForActivityResult(new WriteSettingsContract(), new DelayedActionCallback(this));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
        ringLauncher = registerForActivityResult(new ContactRingtoneContract(), VoidResultCallback.INSTANCE);

        // A missing KEY_RINGS gives null and a missing KEY_POSITION gives -1, and in both cases
        // the rings.get call below throws.
        rings = (List<Ring>) intent.getSerializableExtra("KEY_RINGS");
        position = intent.getIntExtra("KEY_POSITION", -1);
        currentRing = rings.get(position);
        titleView = findViewById(R.id.tv_title);
        playPauseButton = findViewById(R.id.iv_play_pause);
        rootView = findViewById(R.id.root_layout);
        previewView = findViewById(R.id.view_preview);
        coverContainer = findViewById(R.id.cover_container);
        coverImage = findViewById(R.id.iv_cover);
        appBarLayout = findViewById(R.id.appBarLayout);
        toolbarView = findViewById(R.id.toolbar_layout);
        progressView = findViewById(R.id.progress_view);
        coverOverlay = findViewById(R.id.cover_overlay);
        statusView = findViewById(R.id.status_view);
        actionPanel = findViewById(R.id.action_panel);
        favouriteButton = findViewById(R.id.favourite);
        lottieView = findViewById(R.id.lll_lottie);
        downloadButton = findViewById(R.id.download_button);
        unlockButton = findViewById(R.id.unlock_button);
        setAsRingButton = findViewById(R.id.set_as_ring_button);
        buyButton = findViewById(R.id.buy_button);
        loadingView = findViewById(R.id.loading_view);
        LottieAnimationView playAnimationView = findViewById(R.id.pause_play_button);
        pauseButton = findViewById(R.id.pause_button);
        previousButton = findViewById(R.id.iv_pre);
        nextButton = findViewById(R.id.iv_next);
        recyclerView = findViewById(R.id.recyclerView);
        // Loads an animated GIF resource into the download button; bindRing reloads it when a
        // partial download is found.
        Glide.with(this).asGif().load(2131689519).into(downloadButton);

        // The cover container is the top bar, as tall as the status bar.
        final ViewGroup.LayoutParams layoutParams = coverContainer.getLayoutParams();
        layoutParams.height = ScreenHeightUtil.getScreenHeight(this);
        coverContainer.setLayoutParams(layoutParams);
        previewView.setOnClickListener(new BackClickListener(this));

        // The cover is a square that is four ninths of the screen width; for example, a 1080 px
        // wide screen gives 1080*4/9 = 480 px on each side.
        DisplayMetrics metrics = App.holder.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams lp = coverImage.getLayoutParams();
        int width = metrics.widthPixels;
        lp.width = width * 4 / 9;
        lp.height = lp.width;

        coverImage.setLayoutParams(lp);
        // Related rings are taken once for the ring the screen opened with.
        ringList.addAll(RingRepository.getRelatedRings(currentRing));
        adapter = new RingListAdapter(this, ringList, new o0OO00O_2(this, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        previousButton.setOnClickListener(new PlayClickListener(this, 0));
        nextButton.setOnClickListener(new NextClickListener(this));
        playPauseButton.setOnClickListener(new PlayControlClickListener(this, 0));
        rootView.setOnClickListener(new FavoriteClickListener(this, 0));
        unlockButton.setOnClickListener(new ShowDialogClickListener(this));
        setAsRingButton.setOnClickListener(new TypedClickListener(this, 1));
        buyButton.setOnClickListener(new MultiClickListener(this, 2));
        // Tapping the cover acts like whichever of unlock or buy is visible. If neither is
        // visible, the permission dialog opens only when the finished .mp3 exists and the activity
        // has not been destroyed.
        coverOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unlockButton.getVisibility() == View.VISIBLE) {
                    unlockButton.performClick();
                } else if (buyButton.getVisibility() == View.VISIBLE) {
                    buyButton.performClick();
                } else {
                    PermissionBottomDialog d = new PermissionBottomDialog(new PermissionBottomDialog.PermissionRequest(PlayActivity.this, currentRing,permissionLauncher,ringLauncher,actionHolder));
                    File targetFolder = FileDirs.getRingDir(PlayActivity.this);
                    File file = new File(targetFolder, String.format("%s%s", currentRing.getRingName(), ".mp3"));
                    if (file.exists() && !isDestroyed()){d.show();}

                }
            }
        });

        // specialMark is true only on this first bind, so the loading indicator can appear only
        // now. refreshRing always passes false.
        bindRing(currentRing,true, getIntent().getBooleanExtra("KEY_IS_LOADING_RING", false));
        // Registration must come after bindRing so that events do not redraw a half-initialised
        // screen. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        final PlayIntentAction action = new PlayIntentAction(this, 0);
        // If the last play-page ad was shown within the threshold, the post-ad action runs right
        // away. Otherwise an interstitial is set up with that action in its callbacks, and a task
        // is also posted to run after 2000 ms.
        if (System.currentTimeMillis() - PrefsManager.getInstance().getLong("KEY_LAST_SHOW_PLAY_AD_TIME", 0L) <= o000Oo0_2.Oooo0) {
            action.call();
        } else {

            (interstitialAd = new AdLoadRequest())
                    .configureWithClose("enter_play", AD_POSITION.ENTER_PLAY, new CallbackAdapter2(action, 1), CallbackSingletons.INSTANCE_3);
            System.currentTimeMillis();
            handler.postDelayed(new OooOOO0_2(this, 5), 2000L);
            FullAdManager.showFullAd(this, interstitialAd, CallbackSingletons.INSTANCE_4, new AdRevenueListener(action));
        }
        // Logged on every initViews run, whether or not an ad was shown.
        EventLogger.logEvent("S_PLAYPAGE_SHOW");
    }




    /**
     * Rebinds with specialMark false, so refreshes never bring back the initial loading indicator.
     */
    public final void refreshRing(Ring ring) {
        bindRing(ring,false, getIntent().getBooleanExtra("KEY_IS_LOADING_RING", false));
    }

    /**
     * Redraws every ring-dependent view from ring, position, playingRing and isPlaying. It does
     * nothing when ring or its id is null.
     */
    public final void bindRing(Ring ring,boolean specialMark, boolean isLoadingRing) {
        if (ring != null && ring.getRingId() != null) {
            titleView.setText(ring.getRingName());
            // Both branches hide the Lottie view; only the favourite icon differs.
            if (ring.getIsFav()) {
                favouriteButton.setImageResource(2131689582);
                lottieView.setVisibility(View.GONE);
            } else {
                favouriteButton.setImageResource(2131689581);
                lottieView.setVisibility(View.GONE);
            }

            // One of five cover images is cycled by index; for example, position 7 gives 7 % 5 =
            // 2, the third image.
            if (position % 5 == 0) {
                Glide.with(this).load(2131689657).into(coverImage);
            } else if (position % 5 == 1) {
                Glide.with(this).load(2131689658).into(coverImage);
            } else if (position % 5 == 2) {
                Glide.with(this).load(2131689659).into(coverImage);
            } else if (position % 5 == 3) {
                Glide.with(this).load(2131689660).into(coverImage);
            } else if (position % 5 == 4) {
                Glide.with(this).load(2131689661).into(coverImage);
            }

            // At index 0 only previous is dimmed and disabled, and at the last index only next.
            // Any index in between re-enables both.
            if (position <= 0) {
                previousButton.setAlpha(0.5f);
                previousButton.setEnabled(false);
            } else if (position >= rings.size() - 1) {
                nextButton.setAlpha(0.5f);
                nextButton.setEnabled(false);
            } else {
                nextButton.setAlpha(1f);
                nextButton.setEnabled(true);
                previousButton.setAlpha(1f);
                previousButton.setEnabled(true);
            }
            // Any exception while setting the play state is swallowed, so the download-state
            // binding below still runs.
            try {
                // The pause icon is shown only when the latest playing ring has this ring's id and
                // the player reported playing. Otherwise the play icon is shown.
                if (playingRing != null && ring.getRingId().equals(playingRing.getRingId()) && isPlaying) {
                    playPauseButton.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.INVISIBLE);
                    if (isPlaying) {
                        playPauseButton.setImageResource(2131689618);
                    } else {
                        playPauseButton.setImageResource(2131689619);
                    }

                } else {
                    playPauseButton.setImageResource(2131689619);
                    // The loading view replaces the play button only on the first bind of a screen
                    // opened with KEY_IS_LOADING_RING true.
                    if (isLoadingRing && specialMark) {
                        playPauseButton.setVisibility(View.INVISIBLE);
                        loadingView.setVisibility(View.VISIBLE);
                    } else {
                        playPauseButton.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.INVISIBLE);
                    }

                }
            } catch (Exception exception) {
            }
            // File names come from the ring name; for "Bell", "Bell.mp3" is the finished download
            // and "Bell.mp3.tmp" a partial one.
            File targetFolder = FileDirs.getRingDir(this);
            File dFile = new File(targetFolder, String.format("%s%s%s", ring.getRingName(), ".mp3", ".tmp"));

            final File file = new File(targetFolder, String.format("%s%s", ring.getRingName(), ".mp3"));
            // A finished file leaves only the set-as-ring button among the four action buttons.
            if (file.exists()) {
                unlockButton.setVisibility(View.GONE);
                setAsRingButton.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.GONE);
                buyButton.setVisibility(View.GONE);
                statusView.setText(getResources().getString(2131886678));
            } else {
                statusView.setText(getResources().getString(2131886321));

                // A partial .tmp file shows only the animated download button.
                if (dFile.exists()) {
                    unlockButton.setVisibility(View.GONE);
                    setAsRingButton.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.VISIBLE);
                    buyButton.setVisibility(View.GONE);
                    Glide.with(this).asGif().load(2131689519).into(downloadButton);
                } else {
                    unlockButton.setVisibility(View.GONE);
                    setAsRingButton.setVisibility(View.GONE);
                    downloadButton.setVisibility(View.GONE);
                    buyButton.setVisibility(View.GONE);
                    // With no file at all, non-VIP users see unlock for types 1 to 4, while type 0
                    // or any VIP sees buy. For example, type 3 for a non-VIP shows unlock, and
                    // type 2 for a VIP shows buy. Any other type for a non-VIP shows none of the
                    // four buttons.
                    if ((ring.getType() == 2 || ring.getType() == 4) && !App.isVip()) {
                        unlockButton.setVisibility(View.VISIBLE);
                    } else if ((ring.getType() == 1 || ring.getType() == 3) && !App.isVip()) {
                        unlockButton.setVisibility(View.VISIBLE);
                    } else if (ring.getType() == 0 || App.isVip()) {
                        buyButton.setVisibility(View.VISIBLE);
                    }


                }
            }


        }
    }






    @Override
    public final void onDestroy() {
        // Unregistering first stops events from reaching views that are being torn down.
        EventBus.getDefault().unregister(this);
        FullAdManager.destroyState(interstitialAd);
        // Releases the billing connection set up by BaseBillingActivity before the superclass
        // teardown.
        releaseBilling(this);
        super.onDestroy();
    }


    /**
     * Delivered on the main thread because it touches views. event.getRing() must be non-null,
     * since its id is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdateListener(RingUpdateEvent event) {
        if(currentRing ==null)
            return;
        if (currentRing.getRingId() == null) {
            return;
        }
        // Only updates about the ring being shown cause a rebind; the related-ring list is not
        // refreshed.
        if (currentRing.getRingId().equals(event.getRing().getRingId())) {
            refreshRing(currentRing);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdatePlayProgressListener(RingUpdatePlayProgressEvent event) {
        if(currentRing ==null)
            return;
        // playingRing is replaced before the id checks, so even events about other rings change
        // which ring bindRing treats as playing.
        playingRing = event.getRing();
        if (currentRing.getRingId() == null) {
            return;
        }
        // isPlaying changes only for events about the current ring, so a stale value can remain
        // after another ring starts playing.
        if (currentRing.getRingId().equals(event.getRing().getRingId())) {
            isPlaying = event.isPlaying();
            refreshRing(currentRing);
        }
    }

}
