/*
 * Runs one deferred task, chosen by the index given at construction, on the stored target, so one
 * Runnable type can be posted for unrelated jobs. Index 1 prepares and starts a full-screen ad
 * load, and initialises the SDK first when StatManager reports it is not yet initialised. Index 2
 * re-checks notification permission: it shows the granted state, or asks for permission, and after
 * two asks it opens the system notification settings instead. Index 3 cancels a pending catalog ad
 * request, then resumes it or schedules a retry. Index 0, index 4 and every other value delegate
 * to static helpers on the target's class, and the target must have the type its branch casts to,
 * or run throws ClassCastException.
 */
package com.renlarix.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.RenlaRixSettings;
import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;
import com.quarolor.fantasy.today.common.BaseApplication;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.api.StatisticsApi;
import com.quarolor.fantasy.today.statistics.platform.full.FullRenlaRix;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.ui.dialog.notification.PermissionRequestTestActivity;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import java.util.LinkedHashMap;
import java.util.Objects;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import app.binding.LottieCardBinding;

import ads.renlarix.full.FullInitListener;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

import app.ad.AdLoadRequest;
import app.ad.FullAdManager;
import app.ad.AdSettings;

import app.strings.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Runs one of several deferred tasks, selected by {@link #caseIndex}, on {@link #target}.
 */
public final class OooO00o_2 implements Runnable {
    /**
     * Selects the branch in run; 0 to 4 pick specific tasks and any other value, negative ones
     * included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The object the chosen task works on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    @Override
    public final void run() {
        // Stays null unless the statistics API supplies an app key; RenlaRix.init then receives
        // whatever this holds, null included.
        String str = null;
        switch (this.caseIndex) {
            case 0:
                IntervalTaskRunner.OooO00o((IntervalTaskRunner) this.target);
                return;
            case 1:
                FullRenlaRix fuse = (FullRenlaRix) this.target;
                LinkedHashMap map = FullRenlaRix.adMap;
                // A null target throws NullPointerException here, before any field is read.
                Intrinsics.checkNotNullParameter(fuse, LabelFormatter.formatValue(-1294773352025L));
                // TextUtils.isEmpty treats null and "" alike; with no ad id nothing is loaded and
                // the loader's logEvent receives the pending request instead.
                if (TextUtils.isEmpty(fuse.adid)) {
                    L.log(LabelFormatter.formatValue(-1324838123097L));
                    fuse.loader.logEvent(fuse.request);
                } else if (StatManager.getInstance().getStatisticsApi() != null) {
                    StatisticsApi statisticsApi = StatManager.getInstance().getStatisticsApi();
                    Intrinsics.checkNotNull(statisticsApi);
                    // In ad-debug mode the SDK goes into test mode and the ad id gets a prefix;
                    // the startsWith check adds it only once, so repeated runs do not stack it.
                    if (statisticsApi.isAdDebug()) {
                        RenlaRixSettings.setTestMode(true);
                        String currentAdId = fuse.adid;
                        Intrinsics.checkNotNullExpressionValue(currentAdId, LabelFormatter.formatValue(-1449392174681L));
                        if (!StringsKt.startsWith(currentAdId, LabelFormatter.formatValue(-1470867011161L), false)) {
                            fuse.adid = LabelFormatter.formatValue(-1496636814937L) + fuse.adid;
                        }
                    }
                    // Privacy preferences are set on every run, before loading or initialising,
                    // with COPPA off and a fixed US privacy string.
                    RenlaRix.setPrivacyPreferences(new RenlaRixPrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(LabelFormatter.formatValue(-1522406618713L)).build());
                    // If the SDK is already initialised the ad loads at once; otherwise init is
                    // called with a FullInitListener built around this target.
                    if (StatManager.isRenlaRixInit) {
                        fuse.loadAd();
                    } else {
                        Context context = fuse.loader.getContext();
                        // The statistics API is read again here; if it has become null, str stays
                        // null.
                        StatisticsApi statisticsApi2 = StatManager.getInstance().getStatisticsApi();
                        if (statisticsApi2 != null) {
                            str = statisticsApi2.getRenlaRixAppKey();
                        }
                        RenlaRix.init(context, str, new FullInitListener(fuse));
                    }
                }
                return;
            case 2:
                PermissionRequestTestActivity activity = (PermissionRequestTestActivity) this.target;
                PermissionRequestTestActivity.Companion permissionChecker = PermissionRequestTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Does nothing when the activity is destroyed, finishing or already closing, so a
                // delayed post cannot touch the views of a dead screen.
                if (!activity.isDestroyed() && !activity.isFinishing() && !activity.closing) {
                    if (PermissionRequestTestActivity.Companion.isNotificationGranted()) {
                        activity.resetLoadingViews();
                        LottieCardBinding lottieCardBinding = activity.binding;
                        // binding is a late-initialised property; reading it unset throws
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        if (lottieCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        lottieCardBinding.subtitleText.setTextColor(activity.lastStatus);
                        LottieCardBinding lottieCardBinding2 = activity.binding;
                        if (lottieCardBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // icon for the granted state
                        lottieCardBinding2.badgeIcon.setImageResource(2131689573);
                        activity.showPermissionResult();
                    } else {
                        // Not granted: both events are logged on every run, then the stored
                        // request count picks the next step.
                        EventLogger.logEvent("S_NOTI_SHOW");
                        EventLogger.logEventWithParam("permission", "notification", "request");
                        // The count defaults to 0; values 0 and 1 are bumped and the runtime
                        // permission dialog opens, and later runs open settings instead. Example:
                        // stored 1 becomes 2 and the dialog opens; stored 2 goes to settings.
                        int i = PrefsManager.getInstance().getInt("KEY_REFUSE_POST_NOTIFICATION_TIMES", 0);
                        if (i < 2) {
                            PrefsManager.getInstance().putInt("KEY_REFUSE_POST_NOTIFICATION_TIMES", i + 1);
                            activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        } else {
                            // Any exception thrown while launching settings or scheduling the
                            // dialog, such as ActivityNotFoundException, is printed and swallowed.
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", "com.quarolor.fantasy.today");
                                activity.settingsLauncher.launch(intent);
                                Handler lockHolder = BaseApplication.mainHandler;
                                Runnable showDialog = activity.showDialogTask;
                                // A null main handler or a null showDialogTask throws here, and
                                // the catch below takes it after settings has already launched.
                                Objects.requireNonNull(lockHolder);
                                Handler handler = BaseApplication.mainHandler;
                                Intrinsics.checkNotNull(showDialog);
                                // Any earlier pending showDialogTask is removed before it is
                                // posted again, so only one copy waits; it runs 500 ms later.
                                handler.removeCallbacks(showDialog);
                                BaseApplication.mainHandler.postDelayed(showDialog, 500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            case 3:
                CategoryContent2Activity categoryActivity = (CategoryContent2Activity) this.target;
                CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                // Acts only when a catalog ad request exists; with none, the run does nothing.
                AdLoadRequest catalogAdHelper = categoryActivity.catalogAdHelper;
                if (catalogAdHelper != null) {
                    // The request is marked cancelled first, whichever branch follows.
                    catalogAdHelper.cancelled = true;
                    // A loaded ad is passed to FullAdManager.resumeFullAd; with no ad and no show
                    // requested yet, a retry task is posted.
                    if (catalogAdHelper.ad != null) {
                        FullAdManager.resumeFullAd(categoryActivity, catalogAdHelper);
                    } else if (!catalogAdHelper.showRequested) {
                        // The delay is the first interval setting times 1000, minus 2000, and
                        // never below 100 ms. Example: interval 5 gives 3000 ms; interval 2 gives
                        // 0, which is raised to 100 ms.
                        categoryActivity.handler.postDelayed(new androidx.profileinstaller.OooO_2(catalogAdHelper, 3), Math.max(100L, AdSettings.getIntervalAt(0) * 1000L - 2000));
                    }
                }
                return;
            case 4:
                BannerAdImpl$adPlayCallback$1.OooO00o((BannerAdImpl) this.target);
                return;
            default:
                // Every index other than 0 to 4 lands here.
                MRAIDView.OooO0Oo((MRAIDView) this.target);
                return;
        }
    }

    /**
     * Takes the target first and the index second; the index is not checked, so unknown values
     * reach the default branch.
     */
    public OooO00o_2(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }
}
