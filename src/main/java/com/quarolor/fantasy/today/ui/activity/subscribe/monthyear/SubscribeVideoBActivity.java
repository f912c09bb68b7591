/*
 * Shows a subscription paywall: a promo video sits above a monthly/yearly plan picker, and the
 * chosen plan goes to the billing flow inherited from BaseBillingActivity. initViews wires the
 * views and sizes the video area. It also builds the retention dialog, starts the video through
 * initVideo (from a cached file or after a download), starts billing and logs display events.
 * onClick then handles plan selection, purchase, restore, mute and the two-step close.
 * selectedPlan and subscribeState carry state between these handlers and onDestroy, and the
 * lifecycle methods pause, resume and release the video, dialog, billing and key receiver.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.monthyear;

import com.quarolor.fantasy.today.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import androidx.core.graphics.OooO00o_2;

import app.analytics.EventLogger;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.applovin.exoplayer2.dispatch.ActivityActionRunner;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.StatTools;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.view.MyVideoView;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import java.io.File;

import app.ads.loader.DeferredActionRunnable;

import ads.listener.NativeAdBinder;

import app.subscribe.listeners.VideoCompletionListener;
import app.subscribe.listeners.VideoPreparedDispatcher;
import app.subscribe.listeners.DownloadRequirementsListener;
import app.subscribe.listeners.HomeKeyHandler;
import app.subscribe.listeners.DispatchRunnable;

import app.background2.RingtoneDownloader;
import app.background2.ScreenHeightUtil;
import app.background2.PlanConfigKt;
import app.background2.PrefsManager;

import org.apache.commons.utils.KeyUtils;

public class SubscribeVideoBActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int INITIAL_STATE = 0;
    public static final int subscribeType = 0;
    /**
     * Null until assigned outside the methods shown here; the play and mute taps leave the audio
     * untouched while it is null, and onDestroy releases and clears it.
     */
    public MediaPlayer mediaPlayer;
    public MyVideoView videoView;
    public ImageView playButton;
    public RelativeLayout coverLayout;
    public MediaController mediaController;
    public ImageView muteButton;
    public ImageView closeButton;
    public RelativeLayout videoContainer;
    public RelativeLayout monthOption;
    public ImageView monthCheck;
    public RelativeLayout yearOption;
    public ImageView yearSelectedMark;
    public ImageView monthSelectedMark;
    public ImageView yearCheck;
    public TextView priceText;
    public RoundRelativeLayout continueButton;
    public TextView restoreText;
    public SubscribeDialog retainDialog;
    public boolean isFromStart;
    public View maskView;
    public RelativeLayout bottomLayout;
    public String page;
    public boolean retainShown;
    /**
     * Starts FALSE, so the first mute tap silences the player and the next one restores volume.
     */
    public Boolean isMuted = Boolean.FALSE;
    public KeyUtils keyUtils = null;
    /**
     * 1 means monthly and 2 means yearly; initViews sets 2. With 0 a continue tap launches no
     * purchase but still logs the click and sets subscribeState to 2.
     */
    public int selectedPlan = 0;
    /**
     * Progresses -1 (not set up), 1 (initViews finished), 2 (continue tapped), and 3 only in
     * onDestroy on the first-ever destroy when the user is VIP.
     */
    public int subscribeState = -1;
    /**
     * Read once when the activity object is built: only a stored 1 counts as true, and a missing
     * key (-1) or any other value counts as false. It picks the older SKU branches in
     * updatePriceText and onClick.
     */
    public boolean isUserBeforeVersion30 = PrefsManager.getInstance().getInt("KEY_IS_USER_BEFORE_VERSION_30", -1) == 1;
    /**
     * Both callbacks are passed to every initBilling call; billingAction is also the retention
     * dialog's dismiss action.
     */
    public NativeAdBinder billingCallback = new NativeAdBinder(this, 1);
    public ActivityActionRunner billingAction = new ActivityActionRunner(this, 3);

    @Override
    public final void initViews() {
        ScreenHeightUtil.setStatusBarColor(this, Color.parseColor("#000000"));
        // Defaults to true when the extra is absent, so closePage opens MainActivity unless the
        // caller passes false explicitly.
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        // A null or empty extra becomes "start_page", which turns on the start-page show and click
        // events.
        if (TextUtils.isEmpty(page = getIntent().getStringExtra("KEY_PAGE"))) {
            page = "start_page";
        }
        videoView = (MyVideoView) findViewById(2131361898);
        playButton = (ImageView) findViewById(2131362142);
        coverLayout = (RelativeLayout) findViewById(2131362959);
        muteButton = (ImageView) findViewById(2131362141);
        closeButton = (ImageView) findViewById(2131363298);
        continueButton = (RoundRelativeLayout) findViewById(2131362135);
        restoreText = (TextView) findViewById(2131362136);
        videoContainer = (RelativeLayout) findViewById(2131363201);
        TextView titleText = (TextView) findViewById(2131363340);
        bottomLayout = (RelativeLayout) findViewById(2131361893);
        maskView = findViewById(2131361899);

        // The video area spans the screen width at a fixed aspect ratio
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
        // Width is set to the screen width first and the height is derived from it, e.g. 1080 px
        // wide gives (int)(1080 * 0.545) = 588 px high.
        layoutParams.height = (int) ((layoutParams.width = displayMetrics.widthPixels) * 0.545F);
        videoContainer.setLayoutParams(layoutParams);

        // The retention dialog is built up front and shown only on the first close tap; its back
        // and dismiss actions come from the listener objects set here.
        SubscribeDialog.Builder builder = new SubscribeDialog.Builder(this);
        builder.backAction = new DownloadRequirementsListener(this, 0);
        builder.dismissAction = billingAction;
        builder.source = page;
        retainDialog = builder.build();

        monthOption = (RelativeLayout) findViewById(2131362157);
        yearOption = (RelativeLayout) findViewById(2131362158);
        yearSelectedMark = (ImageView) findViewById(2131362154);
        monthSelectedMark = (ImageView) findViewById(2131362155);
        monthCheck = (ImageView) findViewById(2131362936);
        yearCheck = (ImageView) findViewById(2131362937);
        priceText = (TextView) findViewById(2131362786);

        // The yearly plan is selected by default
        selectedPlan = 2;
        // Every branch of updatePriceText formats a monthly price, and the plan taps in onClick
        // don't call it again, so the text stays the same when the plan changes.
        updatePriceText();
        // The cover starts hidden, so the video shows without the play overlay.
        coverLayout.setVisibility(View.GONE);

        monthOption.setOnClickListener(this);
        yearOption.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        restoreText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);

        if (UserManager.getInstance().isProUser()) {
            // Pro users get a nearly transparent close button, which still receives taps.
            closeButton.setAlpha(0.15F);
        }
        // A failing video setup is caught so the plan picker and billing below still initialise.
        try {
            initVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (page.equals("start_page")) {
            EventLogger.logEvent("S_START_SUB_SHOW");
        }
        try {
            // If this throws, keyUtils stays null, and onDestroy skips unregistering.
            keyUtils = new KeyUtils(this, new HomeKeyHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // First billing setup; continue taps call it again whenever billingReady is still false.
        initBilling(page, "b1", this, billingCallback, billingAction);
        EventLogger.logEventWithTwoParams("subscribe_page", page, "b1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", page, "a1", "value", getSubPrice());
        // Day bucket: install days 0 to 7 map to "1" through "8", so 3 days gives "4", and
        // anything above 7, e.g. 10, is capped at "8".
        EventLogger.logEventWithParam("S_SUB_SHOW", "DAY",
                AppConfig.getInstallDays() > 7L ? "8" : String.valueOf(AppConfig.getInstallDays() + 1L));
        // Reached only if nothing above threw uncaught, marking the page as shown for onDestroy.
        subscribeState = 1;
    }

    /**
     * Plays the cached "adVideo.mp4" from the app files directory when it exists; otherwise it
     * downloads the URL stored under "key_set_video" to a file named "adVideo" and renames it to
     * the cached name, so the next visit takes the cached branch.
     */
    public final void initVideo() {
        MediaController controller = mediaController = new MediaController(this);
        videoView.setMediaController(controller);
        // The controller is attached but hidden, so no playback controls appear over the video.
        mediaController.setVisibility(View.INVISIBLE);
        String videoUrl = PrefsManager.getInstance().getString("key_set_video", "");
        String filesPath = getFilesDir().getAbsolutePath();
        File tempFile = new File(filesPath, "adVideo");
        File videoFile = new File(filesPath, "adVideo.mp4");
        if (videoFile.exists()) {
            // Returning here also skips attaching the prepared and completion listeners below.
            if (isDestroyed()) {
                return;
            }
            videoView.setVideoURI(Uri.fromFile(videoFile));
            videoView.start();
        } else {
            // Drop a partial download before fetching the video again
            if (tempFile.exists()) {
                tempFile.delete();
            }
            // Download callbacks hand their UI work to the main thread through runOnUiThread.
            RingtoneDownloader.getInstance().downloadFile(videoUrl, filesPath, "adVideo", new VideoLoadHolder(this) {
                @Override
                public final void onComplete(File downloaded) {
                    // The target path is the same one videoFile points to, which the posted task
                    // receives.
                    downloaded.renameTo(new File(filesPath + "/" + "adVideo.mp4"));
                    Activity activity = SubscribeVideoBActivity.this;
                    File target = videoFile;
                    activity.runOnUiThread(new DispatchRunnable(this, target, 0));
                }

                @Override
                public final void onProgress(int progress) {}

                @Override
                public final void onError(Exception e) {
                    SubscribeVideoBActivity.this.runOnUiThread(new DeferredActionRunnable(this, 1));
                }
            });
        }
        // Listeners are attached in both branches, after playback or the download has been
        // started.
        videoView.setOnPreparedListener(new VideoPreparedDispatcher(this, 0));
        videoView.setOnCompletionListener(new VideoCompletionListener(0));
    }

    /**
     * When isFromStart is set, brings MainActivity forward with CLEAR_TOP and SINGLE_TOP, reusing
     * an existing instance and dropping activities above it, with a slide-up animation. finish
     * runs even if that launch throws.
     */
    public final void closePage() {
        try {
            if (isFromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.page_slide_up_enter, R.anim.page_stay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Its branches mirror the monthly purchase branches in onClick: the same conditions pick the
     * same SKU keys "default", "unlock_29" or "default_1", or getMonthlyPrice where
     * purchaseMonthly is used.
     */
    public final void updatePriceText() {
        if (isUserBeforeVersion30) {
            if ("ringtone_pop ".equals(page)) {
                if (PlanConfigKt.pickPlan125() == 0) {
                    priceText.setText(String.format(getString(2131886536), getPrice("default", BillingType.MONTH)));
                } else {
                    priceText.setText(String.format(getString(2131886536), getPrice("unlock_29", BillingType.MONTH)));
                }
            } else {
                priceText.setText(String.format(getString(2131886536), getMonthlyPrice()));
            }
        } else {
            priceText.setText(String.format(getString(2131886536), getPrice("default_1", BillingType.MONTH)));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request code 114514, one second later the first such result stores
        // KEY_FIRST_SET_WALL_PAGER and uploads stats; the flag is written before the upload, so
        // later results skip both.
        if (requestCode == 114514) {
            App.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (!PrefsManager.getInstance().getBoolean("KEY_FIRST_SET_WALL_PAGER", false)) {
                        PrefsManager.getInstance().putBoolean("KEY_FIRST_SET_WALL_PAGER", true);
                        StatTools.uploadData8Hours(SubscribeVideoBActivity.this);
                    }
                }
            }, 1000L);
        }
    }

    @Override
    public void onClick(View view) {
        // The first close tap releases billing and shows the retention dialog; every later tap
        // goes through closePage.
        if (view == closeButton) {
            // The first close tap shows the retention dialog, the second one leaves
            if (!retainShown) {
                releaseBilling(this);
                retainDialog.show();
                retainShown = true;
            } else {
                closePage();
            }
        } else if (view == playButton) {
            // Play resumes the player if there is one, but hides the cover and shows the mute
            // button in any case.
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.start();
            }
            coverLayout.setVisibility(View.GONE);
            muteButton.setVisibility(View.VISIBLE);
        } else if (view.equals(muteButton)) {
            if (mediaPlayer == null) {
                return;
            }
            if (!isMuted) {
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
                // Muting zeroes both channels of the player only; the device stream volume is left
                // unchanged.
                mediaPlayer.setVolume(0.0F, 0.0F);
                isMuted = Boolean.TRUE;
                muteButton.setImageResource(2131689571);
            } else {
                // Unmuting scales the music stream volume down by 10, e.g. level 5 gives 0.5; a
                // level above 10, e.g. 15 giving 1.5, is replaced by 0.7 rather than 1.0.
                float volume = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC) / 10.0F;
                if (volume > 1.0F) {
                    volume = 0.7F;
                }
                mediaPlayer.setVolume(volume, volume);
                isMuted = Boolean.FALSE;
                muteButton.setImageResource(2131689572);
            }
        } else if (view == monthOption) {
            // Monthly and yearly taps swap the check images and the selected marks; only
            // selectedPlan drives the purchase.
            selectedPlan = 1;
            monthCheck.setImageResource(2131689675);
            yearCheck.setImageResource(2131689674);
            yearSelectedMark.setVisibility(View.INVISIBLE);
            monthSelectedMark.setVisibility(View.VISIBLE);
        } else if (view == yearOption) {
            selectedPlan = 2;
            monthCheck.setImageResource(2131689674);
            yearCheck.setImageResource(2131689675);
            yearSelectedMark.setVisibility(View.VISIBLE);
            monthSelectedMark.setVisibility(View.INVISIBLE);
        } else if (view == continueButton) {
            // Uses the same day bucket as S_SUB_SHOW, so show and click counts line up per install
            // day.
            EventLogger.logEventWithParam("S_SUB_CLICK", "DAY",
                    AppConfig.getInstallDays() > 7L ? "8" : String.valueOf(AppConfig.getInstallDays() + 1L));
            int plan = selectedPlan;
            if (plan == 1) {
                // While billing isn't ready, setup is retried and a toast shown; returning here
                // skips the click events and the subscribeState change.
                if (!billingReady) {
                    initBilling(page, "b1", this, billingCallback, billingAction);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                // Users flagged pre-30 on the "ringtone_pop " page get "default" or "unlock_29"
                // depending on pickPlan125(), other pre-30 users go through purchaseMonthly, and
                // everyone else buys "default_1"; the yearly branch follows the same pattern.
                if (isUserBeforeVersion30) {
                    if ("ringtone_pop ".equals(page)) {
                        if (PlanConfigKt.pickPlan125() == 0) {
                            launchPurchase("default", this, BillingType.MONTH);
                        } else {
                            launchPurchase("unlock_29", this, BillingType.MONTH);
                        }
                    } else {
                        purchaseMonthly(this);
                    }
                } else {
                    launchPurchase("default_1", this, BillingType.MONTH);
                }
            } else if (plan == 2) {
                if (!billingReady) {
                    initBilling(page, "b1", this, billingCallback, billingAction);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }
                if (isUserBeforeVersion30) {
                    if ("ringtone_pop ".equals(page)) {
                        if (PlanConfigKt.pickPlan125() == 0) {
                            launchPurchase("default", this, BillingType.YEAR);
                        } else {
                            launchPurchase("unlock_29", this, BillingType.YEAR);
                        }
                    } else {
                        purchaseAnnual(this);
                    }
                } else {
                    launchPurchase("default_1", this, BillingType.YEAR);
                }
            }
            // Runs after any purchase launch, and also when selectedPlan matched neither plan.
            if (page.equals("start_page")) {
                EventLogger.logEvent("S_START_SUB_CLICK");
            }
            EventLogger.logEventWithTwoParams("subscribe_page", page, "b1", "interaction", "click");
            subscribeState = 2;
        } else if (view == restoreText) {
            // When this call returns 3, one message is shown and the page closes two seconds
            // later; any other value shows a different message and the page stays.
            if (OooO00o_2.OooO00o() == 3L) {
                showToast(getResources().getString(2131886710));
                App.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        SubscribeVideoBActivity activity = SubscribeVideoBActivity.this;
                        activity.closePage();
                    }
                }, 2000L);
            } else {
                showToast(getResources().getString(2131886711));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The player is released and cleared; the dialog is dismissed only if it is showing, and
        // the video view's drawing cache is dropped.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
            mediaPlayer = null;
        }
        Dialog dialog = retainDialog;
        if (dialog != null && dialog.isShowing()) {
            retainDialog.dismiss();
            retainDialog = null;
        }
        View view = videoView;
        if (view != null) {
            view.destroyDrawingCache();
            videoView = null;
        }
        // Only the first-ever destroy stores key_begin_subscribe_is_show, and only then can a
        // tapped-continue state become 3 for a VIP user.
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == 2 && App.isVip()) {
                subscribeState = 3;
            }
        }
        // Billing release and receiver unregistering are wrapped so super.onDestroy still runs if
        // either throws.
        try {
            releaseBilling(this);
            KeyUtils utils = keyUtils;
            if (utils != null) {
                utils.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoView view = videoView;
        // The null check matters because onDestroy clears videoView.
        if (view != null && view.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoView view = videoView;
        // Restarts the video on every return to the foreground if it isn't already playing.
        if (view != null && !view.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131558468;
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void finish() {
        super.finish();
    }

    // Back navigation is disabled on this page
    @Override
    public final void onBackPressed() {}

    /**
     * Listener of the promo video download. It keeps the page, so the tasks it posts to the main
     * thread (DispatchRunnable, DeferredActionRunnable) reach the page's views through it.
     */
    public abstract static class VideoLoadHolder implements RingtoneDownloader.DownloadListener {
        public final SubscribeVideoBActivity activity;

        public VideoLoadHolder(SubscribeVideoBActivity activity) {
            this.activity = activity;
        }
    }
}
