/*
 * Shows a subscription offer page with a background video, two selectable plans and a partly
 * tappable agreement line, and hands purchases to the billing flow inherited from
 * BaseBillingActivity. initViews binds the views, sizes the banner, fills the price text, starts
 * the video through initVideo, registers a home-key handler and initializes billing with the two
 * callback fields. onClick routes every tap: plan tabs set selectedPlan and rebuild the agreement
 * text, the subscribe area buys the selected plan once billingReady is true, and close, back or a
 * successful restore end in exitPage. subscribeState goes from -1 to 1 on display, to 2 after a
 * subscribe tap that reaches billing, and to 3 in onDestroy under the conditions checked there.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.weekyear;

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

import com.google.android.exoplayer2.oo000o_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.StatTools;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.ClickDispatcher;
import com.quarolor.fantasy.today.view.MyVideoView;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import java.io.File;

import app.crash.bridge.DeferredActionTask;

import loader.FileReadyRunnable;

import app.ui.listeners2.CollectionClickListener;

import app.subscribe.weekyear.VideoWeekClickListener;
import app.subscribe.weekyear.VideoWeekCompletionListener;
import app.subscribe.weekyear.VideoWeekHomeKeyCloser;
import app.subscribe.weekyear.VideoWeekPreparedListener;

import app.background2.PrefsManager;
import app.background2.RingtoneDownloader;
import app.background2.ScreenHeightUtil;

import app.analytics.EventLogger;

import org.apache.commons.utils.KeyUtils;

/**
 * @Description： 视频订阅页
 */
public class SubscribeVideoWeekActivity extends BaseBillingActivity implements View.OnClickListener {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    // UI组件
    public MyVideoView videoView; // 视频播放器
    public MediaController mediaController; // 媒体控制器，支持播放、暂停等
    /**
     * No method in this class assigns it, so the play and volume branches of onClick only affect
     * sound once it has been set to a non-null player.
     */
    public MediaPlayer audioPlayer; // 音频播放器，用于控制音量
    // 视频音量状态
    public Boolean volumeMuted = false; // 控制音量开关的变量

    public ImageView playButton, volumeButton, backButton, secondPlanCheck, firstTabIcon, secondTabIcon; // 播放、音量、返回按钮及套餐图标
    public RelativeLayout videoCover, bannerContainer, bottomBar, firstPlanTab, secondPlanTab; // 视频封面，按钮区域
    public TextView agreementText, restoreText, tipText, termsText, subscribeButton, policyText, firstPlanPrice, secondPlanPrice, firstPlanSavings, secondPlanSavings; // 文本及恢复购买按钮
    public RoundRelativeLayout subscribeArea; // 订阅按钮区域
    public View videoMask, firstTabIndicator, secondTabIndicator; // 视频蒙层、右上角标签
    // 内部数据
    public KeyUtils keyUtils = null;
    /**
     * initViews sets this to 2 at startup; 1 leads to purchaseWeekly and 2 to purchaseAnnual on a
     * subscribe tap, and any other value only logs the click.
     */
    public int selectedPlan = 0; // 当前选中的套餐，默认值设为0表示未选择
    public String pageSource; // 页面来源，用于数据上报
    public boolean fromStart; // 用于标记是否从启动流程进入
    /**
     * Moves from -1 to 1 at the end of initViews, to 2 after a subscribe tap that got past the
     * billing check, and possibly to 3 in onDestroy.
     */
    public int subscribeState = -1;

    @Override

    public final int getLayoutResId() {
        return R.layout.activity_unlock_subscribe_video_week; // 布局文件ID

    }


    @Override
    public final void initViews() {
        // Makes the status bar black so it blends with the page background.
        ScreenHeightUtil.setStatusBarColor(this, Color.parseColor("#000000"));
        Intent intent = getIntent();
        // Defaults to true when the extra is missing, so exitPage opens MainActivity unless the
        // caller passes false explicitly.
        this.fromStart = intent.getBooleanExtra("KEY_IS_FROM_START", true);
        pageSource = getIntent().getStringExtra("KEY_PAGE");
        // A missing or empty extra becomes "start_page", so pageSource is never null afterwards,
        // which the later equals calls depend on.
        if (TextUtils.isEmpty(pageSource)) {
            pageSource = "start_page";
        }
        // 初始化控件
        videoView = findViewById(R.id.video_view);
        playButton = findViewById(R.id.play_button);
        videoCover = findViewById(R.id.video_cover);
        volumeButton = findViewById(R.id.volume_button);
        backButton = findViewById(R.id.unlockClose);
        subscribeArea = findViewById(R.id.subscribe_view_rl);
        restoreText = findViewById(R.id.restorePurchaseText);
        agreementText = findViewById(R.id.thirdText);
        bannerContainer = findViewById(R.id.videoContainer);
        tipText = findViewById(R.id.tip_tv);
        bottomBar = findViewById(R.id.bottomRl);
        videoMask = findViewById(R.id.maskView);
        // 获取屏幕的宽高
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        // 获取bannerContainer的LayoutParams
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();

        // 设置bannerContainer的宽度
        layoutParams.width = screenWidth;

        // 根据宽度和比例计算高度
        layoutParams.height = (int) (layoutParams.width * 0.545f);

        // 设置新的LayoutParams
        bannerContainer.setLayoutParams(layoutParams);
        termsText = findViewById(R.id.UnlockTermOfUseTextView);
        subscribeButton = findViewById(R.id.baseAppContinueTv);
        policyText = findViewById(R.id.TermOfUsePolicy);
        // 设置协议文本
        agreementText.setText(buildAgreementText(true));
        termsText.setOnClickListener(new CollectionClickListener(this, 2));
        subscribeButton.setOnClickListener(new ClickDispatcher(this, 1));
        policyText.setOnClickListener(new VideoWeekClickListener(this));

        // Without LinkMovementMethod the ClickableSpan in the agreement text would not receive
        // taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // 套餐展示项
        firstPlanTab = findViewById(R.id.benefitFirstRl);
        secondPlanTab = findViewById(R.id.benefitSecondRl);
        firstTabIndicator = findViewById(R.id.upRightLiveTag);
        secondTabIndicator = findViewById(R.id.upRightSaleTag);
        secondPlanCheck = findViewById(R.id.checkSecond);
        firstTabIcon = findViewById(R.id.leftFirst);
        secondTabIcon = findViewById(R.id.leftSecond);
        // 价格TextView
        firstPlanPrice = findViewById(R.id.benefitFirstTv);
        secondPlanPrice = findViewById(R.id.benefitSecondTv);
        // Both price rows use getSubPrice; only the format string differs between them.
        firstPlanPrice.setText(String.format(getString(R.string.month), getSubPrice()));
        secondPlanPrice.setText(String.format(getString(R.string.week), getSubPrice()));

        firstPlanSavings = findViewById(R.id.benefitSecondText);
        secondPlanSavings = findViewById(R.id.benefitFirstText);

        firstPlanSavings.setText(String.format(getString(R.string.year), getYearlyPriceAlt()));
        secondPlanSavings.setText(String.format(getString(R.string.save_text), getYearlyPriceAlt()));

        // Preselects the second plan so a subscribe tap without touching a tab goes to
        // purchaseAnnual.
        selectedPlan=2;
        // 隐藏视频封面
        videoCover.setVisibility(View.GONE);
        // 套餐点击事件
        firstPlanTab.setOnClickListener(this);
        secondPlanTab.setOnClickListener(this);

        // 初始化按钮点击事件
        subscribeArea.setOnClickListener(this);

        restoreText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);
        if (pageSource.equals("start_page")) {
            EventLogger.logEvent("S_START_SUB_SHOW");
        }
        // 初始化视频
        try {
            initVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 监听Home按钮
        try {
            keyUtils = new KeyUtils(this, new VideoWeekHomeKeyCloser(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 初始化计费
        initBilling(pageSource, "a1", this, purchaseCallback, queryCallback);
        String type = getSubPrice();
        // 事件上报，a1
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1",
                "interaction",
                "display");
        EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1", "value", type);
        // Buckets days since start into 1..8 for non-negative input: 0 becomes 1, 7 becomes 8, and
        // anything above 7 such as 12 is capped at 8.
        long days = AppConfig.getDaysSinceStart();
        if(days > 7){
            days = 8;
        }else{
            days = days+1;
        }
        EventLogger.logEventWithParam("S_SUB_SHOW", "DAY", String.valueOf(days));
        subscribeState = 1;
    }


    public oo000o_2 purchaseCallback = new oo000o_2(this, 2);

    /**
     * Joins the plan sentence and three clause strings, then colors each piece using running
     * offsets, so the ranges stay correct whatever lengths the strings have. true gives the
     * save_text wording with the yearly price; false gives the week wording with getSubPrice.
     */
    public final SpannableString buildAgreementText(boolean isSecondPlanSelected) {
        // 动态设置文本内容
        String originText;
        if (isSecondPlanSelected) {
            originText = String.format(getString(R.string.save_text), getYearlyPriceAlt());
        } else {
            originText = String.format(getString(R.string.week), getSubPrice());
        }

        String clauseRecurrentText = getString(R.string.clause_recurrent); // 文本部分原始文本
        String clauseCancelationText = getString(R.string.clause_cancelation);       // 可点击部分原始文本
        String clausePriceText = getString(R.string.clause_price);   // 文本部分原始文本

        // 拼接文本
        String text = String.format("%s%s%s%s", originText, clauseRecurrentText, clauseCancelationText, clausePriceText);

        SpannableString spannableString = new SpannableString(text);

        ForegroundColorSpan whiteColorSpan = new ForegroundColorSpan(Color.WHITE);
        ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(Color.parseColor("#0050C2")); // 自定义蓝色
        // 设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 打开链接
                openUrl(getString(R.string.subscribe_privacy_policy_url));
            }
        };

        // 应用样式
        int originTextLength = originText.length();
        int clauseRecurrentTextLength = clauseRecurrentText.length();
        int clauseCancelationTextLength = clauseCancelationText.length();
        int clausePriceTextLength = clausePriceText.length();
        // Example with piece lengths 10, 20, 15 and 30: white covers 0-10 and 10-30, blue plus the
        // clickable link cover 30-45, and white covers 45-75.
        spannableString.setSpan(whiteColorSpan, 0, originTextLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE),originTextLength, originTextLength + clauseRecurrentTextLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(blueColorSpan, originTextLength + clauseRecurrentTextLength, originTextLength + clauseRecurrentTextLength + clauseCancelationTextLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Only the cancelation clause is clickable; a tap there opens the privacy policy URL
        // through openUrl.
        spannableString.setSpan(clickableSpan, originTextLength + clauseRecurrentTextLength, originTextLength + clauseRecurrentTextLength + clauseCancelationTextLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), originTextLength + clauseRecurrentTextLength + clauseCancelationTextLength, originTextLength + clauseRecurrentTextLength + clauseCancelationTextLength + clausePriceTextLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW for it; failures such as no handler being
     * installed are caught and printed instead of crashing the page.
     */
    public final void openUrl(String url) {
        Uri uri = Uri.parse(url);
        // 创建隐式 Intent，Intent 会在系统中找到可以处理该 Uri 的应用（即浏览器）
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent); // 启动浏览器打开链接
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays adVideo.mp4 from the app files directory if present; otherwise downloads the URL
     * stored under key_set_video into a file named adVideo and renames it once complete. The
     * controller is attached but hidden, so there are no visible playback controls.
     */
    public final void initVideo() {
        // 初始化视频播放器
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.INVISIBLE);
        String videoUrl = PrefsManager.getInstance().getString("key_set_video", "");
        String dirPath = getFilesDir().getAbsolutePath();
        File videoDir = new File(dirPath, "adVideo");
        File videoFile = new File(dirPath, "adVideo.mp4");

        if (videoFile.exists()) {
            // Avoids starting playback on a VideoView whose activity is already being torn down.
            if (isDestroyed()) {
                return;
            }
            videoView.setVideoURI(Uri.fromFile(videoFile));
            videoView.start();
        } else {

            if (videoDir.exists()) {
                // Removes a leftover file with the download name before a new download writes to
                // it.
                videoDir.delete();
            }
            RingtoneDownloader.getInstance().downloadFile(videoUrl, dirPath, "adVideo", new RingtoneDownloader.DownloadListener() {
                @Override
                public void onProgress(int progress) {
                    Log.d("devuser", "progress:" + progress);
                }

                @Override
                public void onComplete(File file) {
                    // Renaming to adVideo.mp4 makes the next visit take the cached branch at the
                    // top; videoFile points to that same path and is handed to the runnable.
                    file.renameTo(new File(dirPath + "/" + "adVideo.mp4"));
                    // runOnUiThread runs the task at once on the UI thread or queues it
                    // there.
                    runOnUiThread(new FileReadyRunnable(SubscribeVideoWeekActivity.this, videoFile, 1));
                }

                @Override
                public void onError(Exception e) {
                    runOnUiThread(new androidx.core.widget.OooO0O0_2(SubscribeVideoWeekActivity.this, 5));
                }

            });
        }
        // Set after either branch, so the same listeners apply to the cached file and to a
        // finished download.
        videoView.setOnPreparedListener(new VideoWeekPreparedListener(this));
        videoView.setOnCompletionListener(VideoWeekCompletionListener.INSTANCE);
    }

    /**
     * When entered from the start flow, brings up MainActivity with SINGLE_TOP | CLEAR_TOP so an
     * existing instance is reused and activities above it are cleared; finish runs in every case,
     * including after a caught exception.
     */
    public final void exitPage() {
        try {
            if (fromStart) {
                Intent intent = new Intent(SubscribeVideoWeekActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled. One second later the first-time flag is checked and
        // set, so the upload runs only once per install.
        if (requestCode == 114514) {
            App.postDelayed(() -> {
                if (!PrefsManager.getInstance().getBoolean("KEY_FIRST_SET_WALL_PAGER", false)) {
                    PrefsManager.getInstance().putBoolean("KEY_FIRST_SET_WALL_PAGER", true);
                    StatTools.uploadData8Hours(SubscribeVideoWeekActivity.this);
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the stored fields; a view matching none of them
        // does nothing.
        if (v == backButton) {
            exitPage();
        } else if (v == playButton) {
            if (audioPlayer != null) {
                audioPlayer.start();
            }
            videoCover.setVisibility(View.GONE);
        } else if (v.equals(volumeButton) && audioPlayer != null) {
            if (!volumeMuted) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioPlayer.setVolume(0f, 0f);
                volumeMuted = true;
                volumeButton.setImageResource(R.drawable.volume_off);
            } else {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Scales the music stream volume down by 10: a stream volume of 5 gives 0.5, 10
                // gives 1.0, and 15 gives 1.5, which is above 1 and so becomes 0.7.
                int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                float volume = streamVolume / 10f;
                if (volume > 1) {
                    volume = 0.7f;
                }
                audioPlayer.setVolume(volume, volume);
                volumeMuted = false;
                volumeButton.setImageResource(R.drawable.volume_on);
            }
        } else if (v == firstPlanTab) {
            // 选择第一个套餐时
            selectedPlan = 1;
            firstTabIcon.setImageResource(R.drawable.uncheck);
            secondTabIcon.setImageResource(R.drawable.check);

            // 切换右上角标签
            firstTabIndicator.setVisibility(View.INVISIBLE);
            secondTabIndicator.setVisibility(View.VISIBLE);

            // 隐藏选中标记
            secondPlanCheck.setVisibility(View.INVISIBLE);

            // 更新协议文本
            agreementText.setText(buildAgreementText(false));

            // 更新价格展示
            firstPlanPrice.setText(String.format(getString(R.string.month), getSubPrice()));
            firstPlanSavings.setText(String.format(getString(R.string.year), getYearlyPriceAlt()));

            // Both tab branches make the tip visible; no branch here hides it again.
            tipText.setVisibility(View.VISIBLE);

        } else if (v == secondPlanTab) {
            // 选择第二个套餐时
            selectedPlan = 2;
            firstTabIcon.setImageResource(R.drawable.check);
            secondTabIcon.setImageResource(R.drawable.uncheck);

            // 显示选中标记
            secondPlanCheck.setVisibility(View.VISIBLE);

            // 更新协议文本
            agreementText.setText(buildAgreementText(true));

            // 更新价格展示
            firstPlanPrice.setText(String.format(getString(R.string.month), getSubPrice()));
            firstPlanSavings.setText(String.format(getString(R.string.year), getYearlyPriceAlt()));

            tipText.setVisibility(View.VISIBLE);

            // 切换右上角标签
            firstTabIndicator.setVisibility(View.VISIBLE);
            secondTabIndicator.setVisibility(View.INVISIBLE);
        }else if (v == subscribeArea) {
            // Uses the same 1..8 day bucket as initViews so show and click events can be compared.
            long days = AppConfig.getDaysSinceStart();
            if(days > 7){
                days = 8;
            }else {
                days = days + 1;
            }
            EventLogger.logEventWithParam("S_SUB_CLICK", "DAY", String.valueOf(days));
            // 发起订阅，计费未就绪时重新初始化并提示
            if (selectedPlan == 1) {
                // When billing is not ready, it is initialized again and the method returns early,
                // so the click events and subscribeState = 2 are recorded only on an attempt that
                // reaches billing.
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, purchaseCallback, queryCallback);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                } else {
                    // 执行订阅操作
                    purchaseWeekly(this);
                }
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, purchaseCallback, queryCallback);
                    showToast("Billing System is busy, Please wait a moment.");
                    return;
                } else {
                    // 执行订阅操作
                    purchaseAnnual(this);
                }
            }

            // Reached only when billing was ready, or when selectedPlan is neither 1 nor 2.
            if (pageSource.equals("start_page")) {
                EventLogger.logEvent("S_START_SUB_CLICK");
            }
            // 事件上报，a1
            EventLogger.logEventWithTwoParams("subscribe_page", pageSource, "a1",
                    "interaction",
                    "click");
            subscribeState = 2;

        } else if (v == restoreText) {
            // When the check returns 3, a success toast appears and exitPage runs 2000 ms later;
            // any other value shows the restore-failed message and the page stays open.
            if (androidx.core.graphics.OooO00o_2.OooO00o() == 3L) {
                showToast(getResources().getString(R.string.subs_success));
                App.postDelayed(this::exitPage, 2000);
            } else {
                showToast(getResources().getString(R.string.subs_restore_failed));
            }
        }

    }
    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * Each release step has its own try so one failure does not stop the next. Setting videoView
     * to null makes the guards in onPause and onResume skip it afterwards.
     */
    @Override
    public final void onDestroy() {
        try {
            if (audioPlayer != null) {
                audioPlayer.release();
                audioPlayer = null;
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
        // 控制弹窗是否展示
        if (!PrefsManager.getInstance().getBoolean("key_begin_subscribe_is_show", false)) {
            PrefsManager.getInstance().putBoolean("key_begin_subscribe_is_show", true);
            if (subscribeState == 2 && App.isVip()) {
                subscribeState = 3;
            }
        }
        try {
            // Billing is released and the home-key receiver unregistered here, pairing with the
            // initBilling call and the KeyUtils created in initViews.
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
    public final void onPause() {
        super.onPause();
        // 暂停视频播放
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initViews, so playback also starts
        // here if the file is already set.
        if (videoView != null && !videoView.isPlaying()
        ) {
            videoView.start();
        }

    }

    @Override
    public final void onBackPressed() {
        // The system back action behaves exactly like the close button.
        exitPage();
    }


    public DeferredActionTask queryCallback = new DeferredActionTask(this, 3);
}
