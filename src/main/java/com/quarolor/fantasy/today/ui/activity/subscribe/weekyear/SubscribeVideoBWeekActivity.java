/*
 * Shows a subscription page with a promo video on top and two plans, weekly and annual, chosen
 * with radio rows and bought through the inherited billing calls. initViews() reads the intent
 * extras, sizes the video area, prepares a SubscribeDialog as a second offer, starts billing under
 * "b1" and logs the display events. The video plays from a cached file, or it is downloaded first.
 * The first tap on close releases billing and shows the dialog, and the second tap leaves for
 * MainActivity. resultState moves from 1 (shown) to 2 (purchase tapped) to 3 in onDestroy, when
 * this is the page's first showing and the user is VIP.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.weekyear;

import com.quarolor.fantasy.today.R;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.solver.OooO0O0_2;

import com.applovin.exoplayer2.dispatch.o0OO00O_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.StatTools;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.view.MyVideoView;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import java.io.File;

import ads.listener.NativeAdBinder;

import app.subscribe.listeners.VideoCompletionListener;
import app.subscribe.listeners.VideoPreparedDispatcher;
import app.subscribe.listeners.DownloadRequirementsListener;

import app.subscribe.weekyear.VideoWeekHomeKeyFinisher;

import app.background2.RingtoneDownloader;
import app.background2.ScreenHeightUtil;
import app.background2.PrefsManager;

import app.dispatch.VideoCallbackRunnable;
import app.dispatch.NativeActionRunnable;

import org.apache.commons.utils.KeyUtils;

import app.analytics.EventLogger;

public class SubscribeVideoBWeekActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int subscribeType = 0;

    public static final int DEFAULT_STATE = 0;

    /**
     * Read from KEY_IS_FROM_START, default true; MainActivity is opened on exit only when this is
     * set.
     */
    public boolean fromStart;

    public View videoMask;

    public MyVideoView videoView;

    public RelativeLayout videoBackground;

    public RelativeLayout videoContainer;

    public MediaController mediaController;

    /**
     * Set on the first close tap, so a second tap leaves the page instead of showing the dialog
     * again.
     */
    public boolean dialogShown;

    public ImageView playButton;

    public ImageView muteButton;

    public RelativeLayout coverLayout;

    /**
     * Tracks whether the player volume is forced to zero; the mute button checks it to decide
     * which way to toggle.
     */
    public Boolean muted = Boolean.valueOf(false);

    public MediaPlayer mediaPlayer;

    public ImageView closeButton;

    /**
     * 1 means the weekly plan and 2 the annual plan. initViews presets 2, and any other value
     * makes the purchase tap log without buying.
     */
    public int selectedOption = 0;

    public RoundRelativeLayout purchaseButton;

    public TextView restoreText;

    public String pageKey;

    /**
     * -1 before initViews ends, then 1, 2 after a purchase tap, and 3 in onDestroy.
     */
    public int resultState = -1;

    public RelativeLayout optionOneLayout;

    public RelativeLayout optionTwoLayout;

    public ImageView optionOneCheck;

    public ImageView optionTwoCheck;

    public ImageView optionOneRadio;

    public ImageView optionTwoRadio;

    public NativeAdBinder billingCallback = new NativeAdBinder(this,2);

    public o0OO00O_2 subscribeCallback = new o0OO00O_2(this, 4);

    public SubscribeDialog subscribeDialog;

    /**
     * Stays null if constructing the key listener throws, so onDestroy checks it before
     * unregistering.
     */
    public KeyUtils keyReceiver = null;

    public TextView priceText;

    @Override
    public final int getLayoutResId() {
        return 2131558469;
    }

    @Override
    public final void initViews() {
        ScreenHeightUtil.setStatusBarColor(this, Color.parseColor("#000000"));
        // With no extra, the page behaves as if opened from the start flow.
        this.fromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        this.pageKey = getIntent().getStringExtra("KEY_PAGE");
        // An empty or missing KEY_PAGE falls back to "start_page", so later equals() calls never
        // see null.
        if (TextUtils.isEmpty(this.pageKey))
            this.pageKey = "start_page";
        this.videoView = findViewById(2131361898);
        this.playButton = findViewById(2131362142);
        this.coverLayout = findViewById(2131362959);
        this.muteButton = findViewById(2131362141);
        this.closeButton = findViewById(2131363298);
        this.purchaseButton = findViewById(2131362135);
        this.restoreText = findViewById(2131362136);
        this.videoContainer = findViewById(2131363201);
        TextView textView = findViewById(2131363340);
        this.videoBackground = findViewById(2131361893);
        this.videoMask = findViewById(2131361899);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The container spans the full screen width with a height of 0.545 times that width: 1080
        // px gives 588.6, stored as 588.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.videoContainer.getLayoutParams();
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = (int)(layoutParams.width * 0.545F);
        this.videoContainer.setLayoutParams(layoutParams);
        // The dialog is built now but shown only on the first close tap, with the back action and
        // this page's purchase callback and page key.
        SubscribeDialog.Config2 config = new SubscribeDialog.Config2(this);
        config.backAction = new DownloadRequirementsListener(this, 1);
        config.purchaseAction = this.subscribeCallback;
        config.source = this.pageKey;
        this.subscribeDialog = new SubscribeDialog(config.activity, config);
        this.optionOneLayout = findViewById(2131362157);
        this.optionTwoLayout = findViewById(2131362158);
        this.optionOneCheck = findViewById(2131362154);
        this.optionTwoCheck = findViewById(2131362155);
        this.optionOneRadio = findViewById(2131362936);
        this.optionTwoRadio = findViewById(2131362937);
        this.priceText = findViewById(2131362786);
        // The annual plan is preselected, though the radio and check views keep their layout state
        // until a row is tapped.
        this.selectedOption = 2;
        String format = String.format(getString(2131886746), getSubPrice());
        this.priceText.setText(format);
        this.coverLayout.setVisibility(View.GONE);
        this.optionOneLayout.setOnClickListener(this);
        this.optionTwoLayout.setOnClickListener(this);
        this.purchaseButton.setOnClickListener(this);
        this.restoreText.setOnClickListener(this);
        this.playButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.muteButton.setOnClickListener(this);
        // Pro users get the close button at 0.15 opacity (0.3 / 2).
        if (UserManager.getInstance().isProUser())
            this.closeButton.setAlpha(0.3F / 2.0F);
        // Video failures are only printed, so the page still opens without the video.
        try {
            loadVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.pageKey.equals("start_page"))
            EventLogger.logEvent("S_START_SUB_SHOW");
        try {
            this.keyReceiver = new KeyUtils(this, new VideoWeekHomeKeyFinisher(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initBilling(this.pageKey, "b1", this, this.billingCallback, this.subscribeCallback);
        EventLogger.logEventWithTwoParams("subscribe_page", this.pageKey, "b1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", this.pageKey, "a1", "value", getSubPrice());
        // The DAY parameter is days since start plus one, capped at "8": 0 days gives "1", 6 gives
        // "7", and 7 or more gives "8".
        EventLogger.logEventWithParam("S_SUB_SHOW", "DAY", AppConfig.getDaysSinceStart() > 7L ? "8" : String.valueOf(AppConfig.getDaysSinceStart() + 1L));
        // Marks the page as shown; only a purchase tap moves it on to 2.
        this.resultState = 1;
    }

    public final void loadVideo() {
        this.mediaController = new MediaController(this);
        this.videoView.setMediaController(this.mediaController);
        // The controller is attached but hidden, so no playback controls appear over the promo.
        this.mediaController.setVisibility(View.INVISIBLE);
        String videoUrl = PrefsManager.getInstance().getString("key_set_video", "");
        String dirPath = getFilesDir().getAbsolutePath();
        File tempFile = new File(dirPath, "adVideo");
        File videoFile = new File(dirPath, "adVideo.mp4");
        // A finished download is cached as adVideo.mp4, and later visits play it straight away.
        if (videoFile.exists()) {
            // Skips playback if the activity was destroyed before this point.
            if (isDestroyed())
                return;
            this.videoView.setVideoURI(Uri.fromFile(videoFile));
            this.videoView.start();
        } else {
            // A leftover "adVideo" file from an earlier download is removed before downloading
            // again.
            if (tempFile.exists())
                tempFile.delete();
            RingtoneDownloader.getInstance().downloadFile(videoUrl, dirPath, "adVideo", new VideoLoadListener(this) {

                @Override
                public final void onComplete(File file) {
                    // The downloaded file is renamed to adVideo.mp4, the same path as videoFile,
                    // and playback of that file is posted to the main thread.
                    file.renameTo(new File(OooO0O0_2.OooO00o(new StringBuilder(), dirPath, "/", "adVideo.mp4")));
                    runOnUiThread(new VideoCallbackRunnable(this, videoFile, 1));
                }

                @Override
                public final void onProgress(int progress) {}

                @Override
                public final void onError(Exception e) {
                    // Download failures are handed to a task on the main thread.
                    runOnUiThread(new NativeActionRunnable(this, 3));
                }
            });
        }
        // These listeners are set on both paths, whether the video was cached or is still
        // downloading.
        this.videoView.setOnPreparedListener(new VideoPreparedDispatcher(this,1));
        this.videoView.setOnCompletionListener(VideoCompletionListener.subscribeVideoBWeekInstance);
    }

    public final void openMainAndFinish() {
        try {
            // Only the start flow opens MainActivity. Flags 603979776 are CLEAR_TOP plus
            // SINGLE_TOP, which reuse an existing MainActivity instead of stacking a new one.
            if (this.fromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(603979776);
                startActivity(intent);
                overridePendingTransition(R.anim.page_slide_up_enter, R.anim.page_stay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish() runs even if starting MainActivity throws, so the page always closes.
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a result for request code 114514, a task runs one second later.
        if (requestCode == 114514)
            App.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The preference flag makes uploadData8Hours run only once per install, the
                    // first time this result arrives.
                    if (!PrefsManager.getInstance().getBoolean("KEY_FIRST_SET_WALL_PAGER", false)) {
                        PrefsManager.getInstance().putBoolean("KEY_FIRST_SET_WALL_PAGER", true);
                        StatTools.uploadData8Hours(SubscribeVideoBWeekActivity.this);
                    }
                }
            }, 1000L);
    }

    public final void showToast(String message) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, message, 1).show();
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {}

    @Override
    public void onClick(View view) {
        if (view == this.closeButton) {
            if (!this.dialogShown) {
                // Billing is released before the dialog is shown because the dialog starts its own
                // billing session in show().
                releaseBilling(this);
                this.subscribeDialog.show();
                this.dialogShown = true;
            } else {
                openMainAndFinish();
            }
        } else if (view == this.playButton) {
            MediaPlayer player = this.mediaPlayer;
            // The player is null until one has been stored in mediaPlayer, and then only the
            // overlay changes.
            if (player != null)
                player.start();
            this.coverLayout.setVisibility(View.GONE);
            this.muteButton.setVisibility(View.VISIBLE);
        } else if (view.equals(this.muteButton)) {
            // Muting needs the MediaPlayer, so taps before one is stored are ignored.
            if (this.mediaPlayer == null) {
                return;
            }
            if (!this.muted.booleanValue()) {
                AudioManager audioManager = (AudioManager)getSystemService("audio");
                int i = audioManager.getStreamVolume(3);
                // Muting only zeroes this player's volume and leaves the system stream volume
                // alone.
                this.mediaPlayer.setVolume(0.0F, 0.0F);
                this.muted = Boolean.valueOf(true);
                this.muteButton.setImageResource(2131689571);
            } else {
                AudioManager audioManager = (AudioManager)getSystemService("audio");
                int i = audioManager.getStreamVolume(3);
                // The unmute volume is the music stream volume (stream 3) divided by 10, and
                // anything above 1.0 becomes 0.7: volume 5 gives 0.5, and volume 15 gives 1.5, so
                // 0.7.
                float f = (float)i / 10.0F;
                if (f > 1.0F)
                    f = 0.7F;
                this.mediaPlayer.setVolume(f, f);
                this.muted = Boolean.valueOf(false);
                this.muteButton.setImageResource(2131689572);
            }
        } else if (view == this.optionOneLayout) {
            // The selected row's radio switches to the other image, and the check marks swap
            // visibility.
            this.selectedOption = 1;
            this.optionOneRadio.setImageResource(2131689675);
            this.optionTwoRadio.setImageResource(2131689674);
            this.optionOneCheck.setVisibility(View.INVISIBLE);
            this.optionTwoCheck.setVisibility(View.VISIBLE);
        } else if (view == this.optionTwoLayout) {
            this.selectedOption = 2;
            this.optionOneRadio.setImageResource(2131689674);
            this.optionTwoRadio.setImageResource(2131689675);
            this.optionOneCheck.setVisibility(View.VISIBLE);
            this.optionTwoCheck.setVisibility(View.INVISIBLE);
        } else if (view == this.purchaseButton) {
            EventLogger.logEventWithParam("S_SUB_CLICK", "DAY", AppConfig.getDaysSinceStart() > 7L ? "8" : String.valueOf(AppConfig.getDaysSinceStart() + 1L));
            int i = this.selectedOption;
            if (i == 1) {
                // If billing is not ready yet, it is started again and the user is asked to wait.
                // The return skips the click events and resultState, so only attempts that reach
                // purchase are logged.
                if (!billingReady) {
                    initBilling(this.pageKey, "b1", this, this.billingCallback, this.subscribeCallback);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                purchaseWeekly(this);
            } else if (i == 2) {
                if (!billingReady) {
                    initBilling(this.pageKey, "b1", this, this.billingCallback, this.subscribeCallback);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                purchaseAnnual(this);
            }
            if (this.pageKey.equals("start_page"))
                EventLogger.logEvent("S_START_SUB_CLICK");
            EventLogger.logEventWithTwoParams("subscribe_page", this.pageKey, "b1", "interaction", "click");
            // Set on every purchase tap that reaches this point, whether or not the purchase
            // completes; onDestroy upgrades it to 3 only when the user is then VIP.
            this.resultState = 2;
        } else if (view == this.restoreText) {
            // When OooO00o() returns 3, one message is shown and the page closes after two
            // seconds. Any other result shows a different message and the page stays open.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                showToast(getResources().getString(2131886710));
                App.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        openMainAndFinish();
                    }
                }, 2000L);
            } else {
                showToast(getResources().getString(2131886711));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The player is released and cleared so later taps on play or mute find null and skip it.
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.release();
            this.mediaPlayer = null;
        }
        Dialog dialog = this.subscribeDialog;
        // The dialog is dismissed only if it is showing, so its window does not outlive the
        // activity.
        if (dialog != null && dialog.isShowing()) {
            this.subscribeDialog.dismiss();
            this.subscribeDialog = null;
        }
        VideoView view = this.videoView;
        if (view != null) {
            view.destroyDrawingCache();
            this.videoView = null;
        }
        // Only the first destroy ever sets this flag, so the upgrade to 3 can happen only on the
        // page's first showing.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (this.resultState == 2 && App.isVip())
                this.resultState = 3;
        }
        // Billing release and receiver removal share one try, so a failure in either still lets
        // super.onDestroy() run.
        try {
            releaseBilling(this);
            KeyUtils homeKeyUtil = this.keyReceiver;
            if (homeKeyUtil != null)
                homeKeyUtil.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        MyVideoView view = this.videoView;
        // Pausing only while playing keeps a stopped video from changing state.
        if (view != null && view.isPlaying())
            this.videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoView view = this.videoView;
        // Resuming restarts the video only when it is not already playing; the null check covers
        // onResume after onDestroy has cleared it.
        if (view != null && !view.isPlaying())
            this.videoView.start();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Listener of the promo video download. It keeps the page, so the tasks it posts to the main
     * thread (VideoCallbackRunnable, NativeActionRunnable) reach the page's views through it.
     */
    public abstract static class VideoLoadListener implements RingtoneDownloader.DownloadListener {
        /**
         * The page that created this listener.
         */
        public final SubscribeVideoBWeekActivity owner;

        public VideoLoadListener(SubscribeVideoBWeekActivity owner) {
            this.owner = owner;
        }
    }
}
