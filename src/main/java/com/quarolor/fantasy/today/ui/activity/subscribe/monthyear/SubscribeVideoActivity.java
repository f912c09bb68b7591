/*
 * Shows a subscription screen that plays a promotional video above month and year plan tabs and
 * starts a purchase for the chosen plan. initViews binds the views, sizes the video box, fills the
 * price labels, starts video download or playback and calls initBilling with the two listener
 * objects. onClick then handles plan switching, mute, restore and purchase. The chosen plan lives
 * in selectedPlan, and subscribeState moves from -1 to 1 on display, to 2 after a purchase
 * attempt, and to 3 in onDestroy under the conditions checked there. The close button, back key
 * and successful restore all leave through returnToMain, and onDestroy releases the player,
 * billing and receiver.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.monthyear;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.renlarix.sdk.OooOOO0_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.StatTools;
import com.quarolor.fantasy.today.view.MyVideoView;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import java.io.File;

import app.ads.loader.MultiClickListener;

import app.ui.listener2.SubscribeVideoClickListener;
import app.ui.listener2.TypedClickListener;

import app.subscribe.listeners.VideoPreparedListener;
import app.subscribe.listeners.SubscribeFinishHandler;
import app.subscribe.listeners.FinishOnHomeListener;
import app.subscribe.listeners.NoOpCompletionListener;

import app.background2.PrefsManager;
import app.background2.ScreenHeightUtil;
import app.background2.PlanConfigKt;
import app.background2.RingtoneDownloader;

import app.common.ResultHelper;

import app.analytics.EventLogger;

import org.apache.commons.utils.KeyUtils;

public class SubscribeVideoActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public MediaController mediaController;
    public MyVideoView videoView;
    public ImageView playButton;
    public RelativeLayout videoCover;
    public RoundRelativeLayout subscribeButton;
    public TextView restoreButton;
    public ImageView closeButton;
    public String pageSource;
    public TextView priceText;
    public TextView serviceLink, termsLink, privacyLink;
    public KeyUtils keyUtils = null;
    public RelativeLayout monthTab, yearTab;
    public View monthIndicator, yearIndicator;
    public ImageView yearCheck;
    public ImageView monthRadio, yearRadio;
    public TextView monthPriceText, monthPriceDetail, yearPriceText, yearPriceDetail;
    /**
     * Holds 1 for the month plan and 2 for the year plan; the subscribe click launches no purchase
     * for any other value. initViews sets it to 2 before any click can arrive.
     */
    public int selectedPlan = 0;
    public RelativeLayout layoutAds;
    public RelativeLayout rl_video_layout;
    public TextView tv_price_note;
    public boolean isFromStart;
    public View videoMask;
    public ImageView imgVolume;
    /**
     * Starts false, so the first tap on the volume icon mutes.
     */
    public Boolean isMuted = false;
    /**
     * Every use below is null-checked, so play and volume taps leave audio unchanged while this is
     * null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Evaluated once when the activity object is built. A missing preference yields the default
     * -1, so only a stored 1 selects the older-user pricing branches in buildPriceText,
     * updatePriceTexts and the subscribe click.
     */
    public boolean isUserBeforeVersion30 = PrefsManager.getInstance().getInt("KEY_IS_USER_BEFORE_VERSION_30", -1) == 1;

    /**
     * Both listener objects are created with the activity and passed to every initBilling call, so
     * retries from the subscribe button reuse the same instances.
     */
    public ResultHelper billingListener = new ResultHelper(this, 4);

    public SubscribeFinishHandler purchaseListener = new SubscribeFinishHandler(this, 0);


    @Override
    public final void finish() {
        super.finish();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_subscribe_video;
    }


    @Override
    public final void initViews() {
        ScreenHeightUtil.setStatusBarColor(this, Color.parseColor("#000000"));
        // A missing extra counts as launched from the start flow, which makes returnToMain open
        // MainActivity before finishing.
        isFromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        pageSource = getIntent().getStringExtra("KEY_PAGE");
        // A null or empty page source falls back to "start_page", which also enables the
        // start-specific analytics events here and on the subscribe click.
        if (TextUtils.isEmpty(pageSource)) {
            pageSource = "start_page";
        }

        videoView = findViewById(R.id.videoView);
        playButton = findViewById(R.id.play_button);
        videoCover = findViewById(R.id.video_cover);
        imgVolume = findViewById(R.id.img_volume);
        closeButton = findViewById(R.id.close_button);
        subscribeButton = findViewById(R.id.subscribe_button);
        restoreButton = findViewById(R.id.restore_button);
        priceText = findViewById(R.id.price_text);
        rl_video_layout = findViewById(R.id.rl_video_layout);
        tv_price_note = findViewById(R.id.tv_price_note);
        layoutAds = findViewById(R.id.layout_ads);
        videoMask = findViewById(R.id.videoMask);
        // Makes the video box span the full screen width, with a height of 0.545 times the width;
        // a 1080-pixel-wide display gives 588.6, truncated by the int cast to 588.
        DisplayMetrics display = getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_video_layout.getLayoutParams();
        params.width = display.widthPixels;
        params.height = (int) (display.widthPixels * 0.545f);
        rl_video_layout.setLayoutParams(params);
        serviceLink = findViewById(R.id.service_link);
        termsLink = findViewById(R.id.terms_link);
        privacyLink = findViewById(R.id.privacy_link);
        // The first price line uses the year wording, matching selectedPlan being set to 2 below.
        priceText.setText(buildPriceText(true));
        serviceLink.setOnClickListener(new TypedClickListener(this, 2));
        termsLink.setOnClickListener(new MultiClickListener(this, 3));
        privacyLink.setOnClickListener(new SubscribeVideoClickListener(this));
        // LinkMovementMethod delivers taps to the ClickableSpan inside the price text; without it
        // the privacy text would show its color but ignore taps.
        priceText.setMovementMethod(LinkMovementMethod.getInstance());

        // Initialize plan selection views
        monthTab = findViewById(R.id.month_tab);
        yearTab = findViewById(R.id.year_tab);
        monthIndicator = findViewById(R.id.month_indicator);
        yearIndicator = findViewById(R.id.year_indicator);
        yearCheck = findViewById(R.id.year_check);
        monthRadio = findViewById(R.id.month_radio);
        yearRadio = findViewById(R.id.year_radio);
        monthPriceText = findViewById(R.id.month_price);
        monthPriceDetail = findViewById(R.id.month_price_detail);
        yearPriceText = findViewById(R.id.year_price);
        yearPriceDetail = findViewById(R.id.year_price_detail);

        // Default to year plan
        selectedPlan = 2;
        // Fills the labels on both tabs at once, so it runs only here; switching tabs only
        // rebuilds the combined line in priceText.
        updatePriceTexts();

        videoCover.setVisibility(View.GONE);

        // Set click listeners
        monthTab.setOnClickListener(this);
        yearTab.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        imgVolume.setOnClickListener(this);

        if (pageSource.equals("start_page")) {
            EventLogger.logEvent("S_START_SUB_SHOW");
        }

        // Video setup and KeyUtils construction are wrapped separately, so a failure in one still
        // lets the other and the billing setup below run. keyUtils stays null if its constructor
        // throws, which onDestroy checks.
        try {
            setupVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            keyUtils = new KeyUtils(this, new FinishOnHomeListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        initBilling(pageSource, "a1", this, billingListener, purchaseListener);
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "interaction", "display");
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "value", getSubPrice());

        // The DAY parameter is the install day counted from 1 and capped at "8": 0 install days
        // gives "1", 6 gives "7", and 7 or more all give "8".
        EventLogger.logEventWithParam("S_SUB_SHOW", "DAY", AppConfig.getInstallDays() > 7 ? "8" : String.valueOf(AppConfig.getInstallDays() + 1));
        // Marks the page as displayed; onClick raises this to 2 only after a purchase attempt gets
        // past the billing-ready check.
        subscribeState = 1;
    }

    /**
     * Although it is declared after initViews, this field initializer sets -1 at construction,
     * before any lifecycle method runs.
     */
    public int subscribeState = -1;

    /**
     * Builds the legal line under the tabs from four pieces in order: a formatted price sentence,
     * a joining string, the privacy text and the terms text. Older users get prices from
     * getYearlyPrice or getMonthlyPrice; everyone else gets the "default_1" plan. Span offsets are
     * running sums of the piece lengths. With lengths 40, 5, 14 and 20, the privacy text covers 45
     * to 59, and that range gets the blue color and the click handler.
     */
    public final SpannableString buildPriceText(boolean isYearPlan) {
        String fullText;

        if (isUserBeforeVersion30) {
            if (isYearPlan) {
                fullText = String.format(getString(R.string.a_subscribe_price_yearly), getYearlyPrice());
            } else {
                fullText = String.format(getString(R.string.a_subscribe_price_info), getMonthlyPrice());
            }
        } else {
            if (isYearPlan) {
                fullText = String.format(getString(R.string.a_subscribe_price_yearly), getPrice("default_1", BillingType.YEAR));
            } else {
                fullText = String.format(getString(R.string.a_subscribe_price_info), getPrice("default_1", BillingType.MONTH));
            }

        }
        String agreementAnd = getString(R.string.a_agreement_and);
        String privacyTerms = getString(R.string.a_privacy_terms);
        String termsOfService = getString(R.string.a_terms_of_service);

        int priceInfoLength = fullText.length();
        int andLength = agreementAnd.length();
        int privacyLength = privacyTerms.length();
        int termsLength = termsOfService.length();

        SpannableString spannable = new SpannableString(String.format("%s%s%s%s", fullText, agreementAnd, privacyTerms, termsOfService));

        ForegroundColorSpan whiteColor = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan blueColor = new ForegroundColorSpan(Color.parseColor("#0050C2"));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The agreement link target comes from a string resource and is opened through
                // openUrl.
                String htmlUrl = getString(R.string.a_subscribe_agreement);
                openUrl(htmlUrl);
            }
        };

        spannable.setSpan(whiteColor, 0, priceInfoLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(whiteColor, priceInfoLength, priceInfoLength + andLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(blueColor, priceInfoLength + andLength, priceInfoLength + andLength + privacyLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(clickableSpan, priceInfoLength + andLength, priceInfoLength + andLength + privacyLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(whiteColor, priceInfoLength + andLength + privacyLength, priceInfoLength + andLength + privacyLength + termsLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannable;
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. If no activity can handle it, the exception is
     * caught and printed, so the tap has no visible effect.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the price label and detail line on both tabs from one of three sources. Non-older
     * users get the "default_1" plan. Older users on the matching page-source string get "default"
     * when PlanConfigKt.pickPlan125() returns 0 and "unlock_29" otherwise. Other older users get
     * getMonthlyPrice and getYearlyPrice. The subscribe branch in onClick follows the same
     * decision tree, so the product bought matches the price shown here.
     */
    public final void updatePriceTexts() {

        if (isUserBeforeVersion30) {
            if ("ringtone_pop ".equals(pageSource)) {
                if (PlanConfigKt.pickPlan125() == 0) {
                    monthPriceText.setText(String.format(getString(R.string.price_per_month), getPrice("default", BillingType.MONTH)));
                    monthPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_info), getPrice("default", BillingType.MONTH)));
                    yearPriceText.setText(String.format(getString(R.string.price_per_year), getPrice("default", BillingType.YEAR)));
                    yearPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_yearly), getPrice("default", BillingType.YEAR)));
                } else {
                    monthPriceText.setText(String.format(getString(R.string.price_per_month), getPrice("unlock_29", BillingType.MONTH)));
                    monthPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_info), getPrice("unlock_29", BillingType.MONTH)));
                    yearPriceText.setText(String.format(getString(R.string.price_per_year), getPrice("unlock_29", BillingType.YEAR)));
                    yearPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_yearly), getPrice("unlock_29", BillingType.YEAR)));
                }
            } else {
                monthPriceText.setText(String.format(getString(R.string.price_per_month), getMonthlyPrice()));
                monthPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_info), getMonthlyPrice()));
                yearPriceText.setText(String.format(getString(R.string.price_per_year), getYearlyPrice()));
                yearPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_yearly), getYearlyPrice()));
            }
        } else {
            monthPriceText.setText(String.format(getString(R.string.price_per_month), getPrice("default_1", BillingType.MONTH)));
            monthPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_info), getPrice("default_1", BillingType.MONTH)));
            yearPriceText.setText(String.format(getString(R.string.price_per_year), getPrice("default_1", BillingType.YEAR)));
            yearPriceDetail.setText(String.format(getString(R.string.a_subscribe_price_yearly), getPrice("default_1", BillingType.YEAR)));
        }
    }

    /**
     * The MediaController is attached but made invisible, so no playback controls appear. The clip
     * is cached in the app files directory as "adVideo.mp4" and plays at once if present.
     * Otherwise the URL stored under "key_set_video" is downloaded to "adVideo", renamed and then
     * played.
     */
    public final void setupVideo() {
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.INVISIBLE);

        String videoUrl = PrefsManager.getInstance().getString("key_set_video", "");
        String filePath = getFilesDir().getAbsolutePath();
        File tmpFile = new File(filePath, "adVideo");
        File finalFile = new File(filePath, "adVideo.mp4");
        if (finalFile.exists()) {
            // If the activity is already destroyed, this returns before the prepared and
            // completion listeners at the end are attached.
            if (isDestroyed()) return;
            videoView.setVideoURI(Uri.fromFile(finalFile));
            videoView.start();
        } else {
            // A leftover "adVideo" file is deleted before downloading, so the download starts with
            // no file at its target name.
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
            // Download into a temporary file, then rename it to the playable name
            RingtoneDownloader.getInstance().downloadFile(videoUrl, filePath, "adVideo", new RingtoneDownloader.DownloadListener() {
                @Override
                public void onProgress(int i) {
                    Log.d("devlog", "progress:" + i);
                }

                @Override
                public void onComplete(File file) {
                    file.renameTo(new File(filePath + "/" + "adVideo.mp4"));
                    // The view calls are posted with runOnUiThread so they run on the main thread,
                    // whatever thread delivers this callback. Playback uses finalFile, the same
                    // path the rename targets.
                    runOnUiThread(() -> {
                        videoView.setVideoURI(Uri.fromFile(finalFile));
                        videoView.start();
                    });
                }

                @Override
                public void onError(Exception e) {
                    runOnUiThread(new OooOOO0_2(SubscribeVideoActivity.this, 1));
                }
            });
        }

        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnCompletionListener(NoOpCompletionListener.INSTANCE);
    }

    /**
     * Closes the paywall. Only when it was opened from the start flow does it first bring up
     * MainActivity, where CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of
     * stacking a new one, with a fade transition. finish runs even if the launch throws, because
     * the try covers only the launch.
     */
    public final void returnToMain() {
        try {
            if (isFromStart) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.star_fade_left_in, R.anim.star_fade_left_out);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 114514. After a one-second delay it sets
        // "KEY_FIRST_SET_WALL_PAGER" and calls StatTools.uploadData8Hours; the stored flag limits
        // this to once across launches.
        if (requestCode == 114514) {
            App.postDelayed(() -> {
                if (!PrefsManager.getInstance().getBoolean("KEY_FIRST_SET_WALL_PAGER", false)) {
                    PrefsManager.getInstance().putBoolean("KEY_FIRST_SET_WALL_PAGER", true);
                    StatTools.uploadData8Hours(this);
                }
            },1000);
        }
    }

    // --- OVERRIDE CUSTOM CLICK HANDLERS ---
    @Override
    public void onClick(View view) {
        // Every view given this listener in initViews is routed here and matched by identity.
        if (view == closeButton) {
            returnToMain();
        } else if (view == playButton) {
            // Resumes the stored player if there is one, and hides the cover either way.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            videoCover.setVisibility(View.GONE);
        } else if (view.equals(imgVolume)) {
            if (!isMuted) {
                AudioManager audioManager = (AudioManager)
                        getSystemService(Context.AUDIO_SERVICE);
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                float volume = 0f;
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(volume, volume);
                }
                isMuted = true;
                imgVolume.setImageResource(R.drawable.icon_volume_close);
            } else {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Unmuting sets player volume to the music stream level divided by 10. A level of
                // 5 gives 0.5 and 10 gives 1.0, while 12 gives 1.2, which is above 1 and so is
                // replaced by 0.7.
                float volume = (float) currentVolume / 10f;
                if (volume > 1) {
                    volume = 0.7f;
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(volume, volume);
                }
                isMuted = false;
                imgVolume.setImageResource(R.drawable.icon_volume_open);
            }
        } else if (view == monthTab) {
            // Month tab: swaps the radio icons, hides the year check, rebuilds the legal line with
            // monthly wording and shows the price note.
            selectedPlan = 1;
            monthRadio.setImageResource(R.drawable.icon_select_selected);
            yearRadio.setImageResource(R.drawable.icon_select_normal);
            monthIndicator.setVisibility(View.INVISIBLE);
            yearIndicator.setVisibility(View.VISIBLE);
            yearCheck.setVisibility(View.INVISIBLE);
            priceText.setText(buildPriceText(false));
            tv_price_note.setVisibility(View.VISIBLE);
        } else if (view == yearTab) {
            selectedPlan = 2;
            monthRadio.setImageResource(R.drawable.icon_select_normal);
            yearRadio.setImageResource(R.drawable.icon_select_selected);
            yearCheck.setVisibility(View.VISIBLE);
            priceText.setText(buildPriceText(true));
            tv_price_note.setVisibility(View.VISIBLE);
            monthIndicator.setVisibility(View.VISIBLE);
            yearIndicator.setVisibility(View.INVISIBLE);
        } else if (view == subscribeButton) {
            EventLogger.logEventWithParam("S_SUB_CLICK", "DAY", AppConfig.getInstallDays() > 7 ? "8" : String.valueOf(AppConfig.getInstallDays() + 1));
            if (selectedPlan == 1) {
                // If billing is not ready, initBilling runs again and the method returns.
                // S_SUB_CLICK has already been logged, but the later click events and
                // subscribeState = 2 are skipped, so the user must tap again.
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, billingListener, purchaseListener);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }

                if (isUserBeforeVersion30) {
                    if ("ringtone_pop ".equals(pageSource)) {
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
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, billingListener, purchaseListener);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                }

                if (isUserBeforeVersion30) {
                    if ("ringtone_pop ".equals(pageSource)) {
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
            // Also reached when selectedPlan is neither 1 nor 2, in which case no purchase was
            // launched but the click is still logged.
            if (pageSource.equals("start_page")) {
                EventLogger.logEvent("S_START_SUB_CLICK");
            }
            EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "interaction", "click");
            subscribeState = 2;
        } else if (view == restoreButton) {
            // Only a result of 3 counts as success. Success shows a toast, and returnToMain runs
            // two seconds later.
            long isVip = androidx.core.graphics.OooO00o_2.OooO00o();
            if (isVip == 3) {
                showToast(getResources().getString(R.string.restore_success));
                App.postDelayed(() -> returnToMain(), 2000);
            } else {
                showToast(getResources().getString(R.string.restore_fail));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Each release step has its own try, so one failure does not skip the later ones;
        // super.onDestroy runs last.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (videoView != null) {
                videoView.destroyDrawingCache();
                videoView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs only while the one-shot flag is unset, then stores it. On that visit only, a page
        // that reached a purchase attempt becomes state 3 if App.isVip() reports true; later
        // visits never reach 3.
        boolean isShow = PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false);
        if (!isShow) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == 2 && App.isVip()) {
                subscribeState = 3;
            }
        }
        try {
            releaseBilling(this);
            if (keyUtils != null) {
                keyUtils.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The back key follows the same path as the close button, so it reopens MainActivity when
        // the page was opened from the start flow.
        returnToMain();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The video pauses while the page is not in the foreground; onResume restarts it whenever
        // it is not playing.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * Toasts use the long duration.
     */
    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }
}
